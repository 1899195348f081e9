/*
 * Lazily creates and caches an elliptic curve and its parameters, each under the instance lock.
 * Subclasses supply createParameters, and the default createCurve takes the curve from its own
 * createParameters call rather than from the cached parameters.
 */
package cafebabe;

/**
 * 椭圆曲线及其参数的延迟创建持有类
 */
public abstract class EcDomainParamsHolder
{
    public Curve curve;
    public CurveParameters parameters;

    public Curve getCurve()
    {
        synchronized(this)
        {
            if (curve == null)
            {
                curve = createCurve();
            }

            return curve;
        }
    }

    public CurveParameters getParameters()
    {
        synchronized(this)
        {
            if (parameters == null)
            {
                parameters = createParameters();
            }

            return parameters;
        }
    }

    public abstract CurveParameters createParameters();

    public Curve createCurve()
    {
        return createParameters().getCurve();
    }
}
