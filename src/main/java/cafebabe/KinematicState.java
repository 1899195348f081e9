/*
 * Holds one planned kinematic sample, made of a time, a path position, a velocity and an
 * acceleration, all as floats. The fields are public and can be changed through setA, setT, setV
 * and setX.
 */
package cafebabe;

/**
 * 模型的输出数据
 */
public class KinematicState {
    public float time; // 规划时刻
    public float position; // 路径位置
    public float velocity; // 速度
    public float acceleration; // 加速度

    /**
     * KinematicState 构造函数
     *
     * @param time 规划时刻
     * @param position 路径位置
     * @param velocity 速度
     * @param acceleration 加速度
     */
    public KinematicState(float time, float position, float velocity, float acceleration) {
        this.time = time;
        this.position = position;
        this.velocity = velocity;
        this.acceleration = acceleration;
    }

    /**
     * getVelocity
     *
     * @return velocity
     */
    public float getVelocity() {
        return velocity;
    }

    /**
     * Only position and velocity have getters; time and acceleration can be read only through the
     * public fields or toString.
     */
    public float getPosition() {
        return position;
    }

    /**
     * The setter names use single letters: setA writes acceleration, setT time, setV velocity and
     * setX position.
     */
    public void setA(float acceleration) {
        this.acceleration = acceleration;
    }

    public void setT(float time) {
        this.time = time;
    }

    public void setV(float velocity) {
        this.velocity = velocity;
    }

    public void setX(float position) {
        this.position = position;
    }

    @Override
    public String toString() {
        // The text is labelled OutputData and uses the short keys x, v and a. For example, 1.0,
        // 2.0, 3.0 and 0.5 give OutputData{time=1.0, x=2.0, v=3.0, a=0.5}.
        return "OutputData{"
            + "time=" + time
            + ", x=" + position
            + ", v=" + velocity
            + ", a=" + acceleration
            + '}';
    }
}
