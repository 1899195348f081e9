package cafebabe;

import jalnero.util.SkillPermissionUtil;

public final class SkillConditionChecker implements SkillPermissionUtil.PermissionCallback2
{
    @Override
    public final boolean check() {
        LocationPermissionHelper.dismissLocationDialog();
        return true;
    }
}
