/*
 * Callbacks a home view receives as its data changes: item removal, range changes and moves,
 * clears, refreshes, updates, and adapter setup.
 */
package cafebabe;

import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;

public interface HomeView {
    HomeDataSource getDataSource();

    void onClear();

    void onItemRemoved(int position);

    void onRangeChanged(int start, int count);

    void onRangeMoved(int from, int to);

    void onRefresh();

    void onUpdate();

    void setAdapter(PrimitiveSimpleAdapter primitiveSimpleAdapter);
}
