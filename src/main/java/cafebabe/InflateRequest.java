package cafebabe;

import android.view.View;
import android.view.ViewGroup;

/**
 * One pooled layout request of {@link CustomAsyncLayoutInflater}: the layout, its parent, the view
 * once inflated and the callback that receives it.
 */
public class InflateRequest {
    public CustomAsyncLayoutInflater asyncInflater;
    public ViewGroup parent;
    public int resid;
    public View view;
    public CustomAsyncLayoutInflater.InflateCallback callback;
}
