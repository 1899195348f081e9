/*
 * Animation node that maps the value of another node through a cubic Bezier easing curve from
 * (0,0) to (1,1), whose two inner control points come from the config keys mX1, mY1, mX2 and mY2.
 * On each evaluate the input is treated as an x value, Newton's method finds the curve parameter t
 * for it, and the y at that t is returned.
 */
package cafebabe;

import android.graphics.PointF;

import com.facebook.react.bridge.ReadableMap;

public class BezierNode extends AnimatedNode {
    public final BezierSolver solver;
    public final int inputNodeId;

    public BezierNode(final int nodeID, final ReadableMap config,
                      final ReanimatedContext reanimatedContext) {
        super(nodeID, config, reanimatedContext);
        inputNodeId = ReadableMapUtil.getIntOrThrow(
                config,
                "input",
                "Reanimated: Argument passed to bezier node is either of wrong type or is missing.");
        float x1 = (float) config.getDouble("mX1");
        float y1 = (float) config.getDouble("mY1");
        float x2 = (float) config.getDouble("mX2");
        float y2 = (float) config.getDouble("mY2");
        solver = new BezierSolver(x1, y1, x2, y2);
    }

    @Override
    public Double evaluate() {
        // The input node's value must be a Double, or the cast fails.
        Double input = (Double) mNodesManager.getNodeValue(inputNodeId);
        return (double) solver.solveY(input.floatValue());
    }

    public static class BezierSolver {
        public PointF p1;  // point1
        public PointF p2;  // point2
        public PointF cubicCoeff = new PointF();
        public PointF quadCoeff = new PointF();
        public PointF linearCoeff = new PointF();

        public BezierSolver(float x1, float y1, float x2, float y2) {
            this(new PointF(x1, y1), new PointF(x2, y2));
        }

        public BezierSolver(PointF p1, PointF p2) {
            this.p1 = p1;
            this.p2 = p2;
        }

        /**
         * Recomputes the x polynomial coefficients on every call as a side effect; with p1=(0,0)
         * and p2=(1,1) they become 0, 3 and -2, which gives x(t)=3t²-2t³.
         */
        public final float sampleX(float t) {
            linearCoeff.x = 3 * p1.x;
            quadCoeff.x = 3 * (p2.x - p1.x) - linearCoeff.x;
            cubicCoeff.x = 1 - linearCoeff.x - quadCoeff.x;

            return t * (linearCoeff.x + t * (quadCoeff.x + t * cubicCoeff.x));
        }

        /**
         * Reads the coefficients left by the last sampleX call, so sampleX must run first.
         */
        public final float derivativeX(float t) {
            return linearCoeff.x + t * (2 * quadCoeff.x + 3 * cubicCoeff.x * t);
        }

        public float sampleY(float t) {
            linearCoeff.y = 3 * p1.y;
            quadCoeff.y = 3 * (p2.y - p1.y) - linearCoeff.y;
            cubicCoeff.y = 1 - linearCoeff.y - quadCoeff.y;
            return t * (linearCoeff.y + t * (quadCoeff.y + t * cubicCoeff.y));
        }

        /**
         * Starts from t=x and runs at most 13 Newton steps, stopping once x(t) is within 0.001 of
         * the target; on the p1=(0,0), p2=(1,1) curve, x=0.5 gives x(0.5)=0.5, so 0.5 is returned
         * at once.
         */
        public float solveT(float x) {
            float currentX, t = x;
            for (int i = 1; i < 14; i++) {
                currentX = sampleX(t) - x;
                if (Math.abs(currentX) < 1e-3) {
                    break;
                }
                t -= currentX / derivativeX(t);
            }
            return t;
        }

        public float solveY(float x) {
            return sampleY(solveT(x));
        }
    }
}
