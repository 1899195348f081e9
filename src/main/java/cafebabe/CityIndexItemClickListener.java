package cafebabe;

import android.view.View;

import com.huawei.smarthome.adapter.CityIndexAdapter;

/**
 * Click on one row of the city index: selects that row's index letter.
 */
public class CityIndexItemClickListener implements View.OnClickListener {
    private final CityIndexAdapter adapter;
    private final int position;
    private final String letter;

    public CityIndexItemClickListener(CityIndexAdapter adapter, int position, String letter) {
        this.adapter = adapter;
        this.position = position;
        this.letter = letter;
    }

    @Override
    public void onClick(View view) {
        CityIndexAdapter.selectIndex(adapter, position, letter);
    }
}
