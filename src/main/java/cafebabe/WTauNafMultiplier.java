/*
 * Multiplies points on binary-field curves by a scalar using a width-4 window τ-adic NAF.
 * multiplyPositive takes mu from the curve coefficient a and shifts from TauNafUtils.getMu, and
 * reduces k into the pair rho. multiplyWithPrecomp turns rho into signed digits, and
 * wTauNafMultiply evaluates those digits against precomputed points that are cached on the curve
 * under "bc_wtnaf".
 */
package cafebabe;

import java.math.BigInteger;

/**
 * Class implementing the WTNAF (Window
 * <code>&#964;</code>-adic Non-Adjacent Form) algorithm.
 *
 */
public class WTauNafMultiplier extends AbstractPointMultiplier {
    public static ECPoint2.AbstractF2mPoint wTauNafMultiply(
            final ECPoint2.AbstractF2mPoint point, byte[] alpha) {
        ECCurve.AbstractF2mCurve curve = (ECCurve.AbstractF2mCurve) point.getCurve();

        byte mu = curve.getA().toBigInteger().byteValue();

        final byte tauA = mu;
        byte[] wtnaf = alpha;
        // An existing PreCompHolder is reused, and otherwise one is built from
        // TauNafUtils.getPreComp.
        PreCompHolder holder = (PreCompHolder) curve.precompute(point, "bc_wtnaf", new ValueTransformer() {
            @Override
            public MarkerInterface3 transform(MarkerInterface3 marker) {
                if (marker instanceof PreCompHolder) {
                    return marker;
                }
                PreCompHolder tempWtnafPreCompInfo = new PreCompHolder();
                tempWtnafPreCompInfo.setPreComp(TauNafUtils.getPreComp(point, tauA));
                return tempWtnafPreCompInfo;
            }
        });
        ECPoint2.AbstractF2mPoint[] pu = holder.getPreComp();

        // The negated copies are made once so that negative digits need no negation inside the
        // loop.
        ECPoint2.AbstractF2mPoint[] puNeg = new ECPoint2.AbstractF2mPoint[pu.length];
        for (int i = 0; i < pu.length; i++) {
            puNeg[i] = (ECPoint2.AbstractF2mPoint) pu[i].negate();
        }

        ECPoint2.AbstractF2mPoint q = (ECPoint2.AbstractF2mPoint) point.getCurve().getInfinity();
        int iu = 0;
        // Digits are read from the highest index down, and iu counts the τ applications still
        // pending. At each nonzero digit, q becomes τ^iu(q) plus the table entry for that digit.
        // An odd digit d uses entry |d|>>>1, so 3 uses pu[1] and -5 uses puNeg[2].
        for (int i = wtnaf.length - 1; i >= 0; i--) {
            iu++;
            byte wi = wtnaf[i];
            if (wi != 0) {
                ECPoint2.AbstractF2mPoint r;
                if (wi > 0) {
                    r = pu[wi >>> 1];
                } else {
                    r = puNeg[(-wi) >>> 1];
                }
                q = (ECPoint2.AbstractF2mPoint) q.tauPow(iu);
                q = (ECPoint2.AbstractF2mPoint) q.add(r);
                iu = 0;
            }
        }
        // Zero digits below the last nonzero one still need their τ powers. For digits {0,0,1}, q
        // becomes P at index 2 and is then mapped to τ²(P) here.
        if (iu > 0) {
            q = (ECPoint2.AbstractF2mPoint) q.tauPow(iu);
        }
        return q;
    }

    @Override
    public ECPoint2 multiplyPositive(ECPoint2 p, BigInteger k) {
        if (!(p instanceof ECPoint2.AbstractF2mPoint)) {
            throw new IllegalArgumentException("Only ECPoint.AbstractF2m can be "
                    + "used in WTauNafMultiplier");
        }

        ECPoint2.AbstractF2mPoint point = (ECPoint2.AbstractF2mPoint) p;
        ECCurve.AbstractF2mCurve curve = (ECCurve.AbstractF2mCurve) point.getCurve();
        byte mu = curve.getA().toBigInteger().byteValue();
        byte shifts = TauNafUtils.getMu(mu);
        BigIntegerPair rho = TauNafUtils.partialModReduction(curve, k,
                mu, shifts, (byte) 10);
        ECPoint2.AbstractF2mPoint q = multiplyWithPrecomp(point, rho, mu, shifts);
        return q;
    }

    public final ECPoint2.AbstractF2mPoint multiplyWithPrecomp(ECPoint2.AbstractF2mPoint point, BigIntegerPair rho,
                                                               byte mu, byte shifts) {
        BigIntegerPair[] tw;
        // The alpha table is chosen by mu, with alpha0 for 0 and alpha1 for any other value.
        if (mu == 0) {
            tw = TauNafUtils.alpha0;
        } else {
            tw = TauNafUtils.alpha1;
        }

        int width = 4;
        BigInteger halfPower = TauNafUtils.getTw(shifts, width);
        byte[] wtnaf = TauNafUtils.tauAdicWNaf(shifts, rho, width, halfPower.intValue(), tw);

        return wTauNafMultiply(point, wtnaf);
    }
}
