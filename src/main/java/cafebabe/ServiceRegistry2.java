/*
 * Process-wide singleton, created when InstanceHolder is first loaded, that holds one mutable
 * ComponentRegistry reference through a getter and setter. The AppliesOptions accessors store
 * nothing, so getAppliesOptions returns null whatever was set.
 */
package cafebabe;

/**
 * 注册中心
 */
public class ServiceRegistry2 {
    public ComponentRegistry registersComponents;

    public ServiceRegistry2() {}

    public static ServiceRegistry2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public ComponentRegistry getRegistersComponents() {
        return registersComponents;
    }

    public void setRegistersComponents(ComponentRegistry registersComponents) {
        this.registersComponents = registersComponents;
    }

    public AppliesOptions getAppliesOptions() {
        return null;
    }

    public void setAppliesOptions(AppliesOptions appliesOptions) {}

    public static class InstanceHolder {
        public static ServiceRegistry2 INSTANCE = new ServiceRegistry2();

        public static ServiceRegistry2 getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
