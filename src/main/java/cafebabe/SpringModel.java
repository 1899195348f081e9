/*
 * Models a damped spring. updateCurve solves m·x'' + c·x' + k·x = 0 for the offset x = value −
 * endValue and stores a closed-form Curve. getValueAt and getVelocityAt evaluate that curve at a
 * time given in milliseconds, and isAtRest compares both against tolerances. Until updateCurve
 * runs, ZeroCurve makes the value equal endValue and the velocity zero.
 */
package cafebabe;

public class SpringModel {
    public float damping = 30.0f;
    public float endValue = 1.0f;
    public float mass = 1.0f;
    public float startValue = 0.0f;
    public float startVelocity = 0.0f;
    public float stiffness = 228.0f;
    public float timeEstimateSpan = 0.001f;
    public float valueAccuracy = 0.001f;
    /**
     * Kept at valueAccuracy × 62.5 (0.001 gives 0.0625) here and in setValueAccuracy; assigning
     * the field valueAccuracy directly leaves this value stale.
     */
    public float velocityAccuracy = this.valueAccuracy * 62.5f;
    /**
     * The setters do not solve again, so updateCurve must be called after parameters change.
     */
    public Curve calcSpring = new ZeroCurve();

    public interface Curve {
        float getValue(float time);

        float getVelocity(float time);
    }

    public float getEndValue() {
        return this.endValue;
    }

    /**
     * Converts milliseconds to seconds; the curve gives the offset from endValue, so endValue is
     * added back. Velocity needs no such shift.
     */
    public float getValueAt(long timeMillis) {
        return this.calcSpring.getValue(((float) timeMillis) / 1000.0f) + this.endValue;
    }

    public SpringModel updateCurve() {
        this.calcSpring = solveCurve();
        return this;
    }

    public float getVelocityAt(long timeMillis) {
        return this.calcSpring.getVelocity(((float) timeMillis) / 1000.0f);
    }

    @Override
    public String toString() {
        return "Spring{startValue=" + this.startValue + ", startVelocity=" + this.startVelocity + ", endValue=" + this.endValue + ", valueAccuracy=" + this.valueAccuracy + ", stiffness=" + this.stiffness + ", damping=" + this.damping + ", mass=" + this.mass + ", timeEstimateSpan=" + this.timeEstimateSpan + ", calcSpring=" + this.calcSpring + ", velocityAccuracy=" + this.velocityAccuracy + '}';
    }

    // Picks the closed-form solution by the sign of the damping discriminant.
    public final Curve solveCurve() {
        // A zero mass would divide by zero, so the existing curve is kept.
        float currentMass = this.mass;
        if (currentMass == 0.0f) {
            return this.calcSpring;
        }
        float displacement = this.startValue - this.endValue;
        float currentDamping = this.damping;
        // With the defaults c=30, m=1, k=228 this gives 900 − 912 = −12, so the default spring is
        // underdamped.
        float discriminant = (currentDamping * currentDamping) - (4.0f * currentMass * this.stiffness);
        if (discriminant == 0.0f) {
            float negativeDamping = -currentDamping;
            float massValue = this.mass;
            // Critical case: x(t) = (x0 + s·t)·e^(r·t) with r = −c/(2m), and s = v0 − r·x0 makes
            // x'(0) equal startVelocity.
            float decayOffset = (negativeDamping / (2.0f * massValue)) * displacement;
            return new CriticallyDampedCurve(displacement, this.startVelocity - decayOffset, (-currentDamping) / (massValue * 2.0f));
        } else if (discriminant > 0.0f) {
            double discriminantValue = (double) discriminant;
            // Two real rates with rootA ≤ rootB. If they are nearly equal (difference below 1e-6)
            // the weights would divide by almost zero, so the existing curve is kept.
            float rootA = (float) ((((double) (-currentDamping)) - Math.sqrt(discriminantValue)) / ((double) (this.mass * 2.0f)));
            float rootB = (float) ((((double) (-this.damping)) + Math.sqrt(discriminantValue)) / ((double) (this.mass * 2.0f)));
            float rootDifference = rootB - rootA;
            if (Math.abs(rootDifference) < 1.0E-6f) {
                return this.calcSpring;
            }
            // The weights solve A + B = x0 and A·rootA + B·rootB = v0.
            float weightB = (this.startVelocity - (rootA * displacement)) / rootDifference;
            return new OverdampedCurve(displacement - weightB, weightB, rootA, rootB);
        } else {
            // With the defaults, frequency = √12/2 ≈ 1.732 and decay = −15. For start 0, end 1 and
            // velocity 0, x0 = −1, decayOffset = 15 and the sine amplitude is (0 − 15)/1.732 ≈
            // −8.66, which makes x'(0) = 0.
            float frequency = (float) (Math.sqrt((double) (-discriminant)) / ((double) (this.mass * 2.0f)));
            float decay = (-this.damping) / (this.mass * 2.0f);
            float decayOffset = displacement * decay;
            return new UnderdampedCurve(displacement, (this.startVelocity - decayOffset) / frequency, frequency, decay);
        }
    }

    public static class CriticallyDampedCurve implements Curve {
        public float decay;
        public float offset;
        public float slope;

        public CriticallyDampedCurve(float offset, float slope, float decay) {
            this.offset = offset;
            this.slope = slope;
            this.decay = decay;
        }

        @Override
        public float getValue(float time) {
            // Math.pow with Euler's number computes e^(decay·t); getVelocity is the product-rule
            // derivative of this value.
            return (float) ((this.offset + this.slope * time) * Math.pow(2.718281828459045d, this.decay * time));
        }

        @Override
        public float getVelocity(float time) {
            float exp = (float) Math.pow(2.718281828459045d, this.decay * time);
            return this.decay * (this.offset + time * this.slope) * exp + this.slope * exp;
        }
    }

    public static class UnderdampedCurve implements Curve {
        public float amplitudeCos;
        public float amplitudeSin;
        public float decay;
        public float frequency;

        public UnderdampedCurve(float amplitudeCos, float amplitudeSin, float frequency, float decay) {
            this.amplitudeCos = amplitudeCos;
            this.amplitudeSin = amplitudeSin;
            this.frequency = frequency;
            this.decay = decay;
        }

        @Override
        public float getValue(float time) {
            // x(t) = e^(decay·t)·(amplitudeCos·cos ωt + amplitudeSin·sin ωt); at t=0 this equals
            // amplitudeCos, the starting offset.
            return ((float) Math.pow(2.718281828459045d, this.decay * time)) * ((this.amplitudeCos * ((float) Math.cos(this.frequency * time))) + (this.amplitudeSin * ((float) Math.sin(this.frequency * time))));
        }

        @Override
        public float getVelocity(float time) {
            float exp = (float) Math.pow(2.718281828459045d, this.decay * time);
            float cos = (float) Math.cos(this.frequency * time);
            float sin = (float) Math.sin(this.frequency * time);
            return ((this.amplitudeSin * this.frequency * cos) - (this.frequency * this.amplitudeCos * sin)) * exp + this.decay * exp * ((this.amplitudeSin * sin) + (this.amplitudeCos * cos));
        }
    }

    public static class OverdampedCurve implements Curve {
        public float weightA;
        public float weightB;
        public float rateA;
        public float rateB;

        public OverdampedCurve(float weightA, float weightB, float rateA, float rateB) {
            this.weightA = weightA;
            this.weightB = weightB;
            this.rateA = rateA;
            this.rateB = rateB;
        }

        @Override
        public float getValue(float time) {
            // Sum of two exponential decays; at t=0 it equals weightA + weightB, the starting
            // offset.
            return (this.weightA * ((float) Math.pow(2.718281828459045d, this.rateA * time))) + (this.weightB * ((float) Math.pow(2.718281828459045d, this.rateB * time)));
        }

        @Override
        public float getVelocity(float time) {
            return (this.weightA * this.rateA * ((float) Math.pow(2.718281828459045d, this.rateA * time))) + (this.weightB * this.rateB * ((float) Math.pow(2.718281828459045d, this.rateB * time)));
        }
    }

    public boolean isAtRest(float value, float velocity) {
        // Both tests must pass. With the defaults, value 0.9995 with velocity 0.05 is at rest, but
        // velocity 0.07 is not, because it exceeds 0.0625.
        return ((double) Math.abs(velocity)) < ((double) this.velocityAccuracy) && ((double) Math.abs(value - this.endValue)) < ((double) this.valueAccuracy);
    }

    /**
     * Default curve: getValueAt returns endValue exactly and getVelocityAt returns 0 until a curve
     * is solved.
     */
    public static class ZeroCurve implements Curve {
        @Override
        public float getValue(float time) {
            return 0.0f;
        }

        @Override
        public float getVelocity(float time) {
            return 0.0f;
        }
    }

    public SpringModel setDamping(float damping) {
        this.damping = damping;
        return this;
    }

    public SpringModel setEndValue(float endValue) {
        this.endValue = endValue;
        return this;
    }

    public SpringModel setStartValue(float startValue) {
        this.startValue = startValue;
        return this;
    }

    public SpringModel setStartVelocity(float startVelocity) {
        this.startVelocity = startVelocity;
        return this;
    }

    public SpringModel setStiffness(float stiffness) {
        this.stiffness = stiffness;
        return this;
    }

    /**
     * Also rescales velocityAccuracy, so both tolerances stay linked.
     */
    public SpringModel setValueAccuracy(float valueAccuracy) {
        this.valueAccuracy = valueAccuracy;
        this.velocityAccuracy = valueAccuracy * 62.5f;
        return this;
    }
}
