/*
 * Lays out a city list from one list of CityInfo, where the first headerCount positions are header
 * rows and the rest are cities grouped by letter. getItemViewType gives type 1 to position 0
 * inside the header, type 2 to the other header positions and type 3 to everything after.
 * onCreateViewHolder inflates the title layout only for type 1 and the city layout for every other
 * type. onBindViewHolder fills city rows, sends a row's click to the listener with that row's
 * CityInfo, and shows a letter label only where a letter group starts. Callers set cities and
 * headerCount directly through the public fields.
 */
package jalnero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ListUtils;
import cafebabe.ResultCallback29;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;

import java.util.ArrayList;

/**
 * City list with a title row, hot cities and cities grouped by letter.
 */
public final class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Backs every position, header rows included; null makes the list empty.
     */
    public ArrayList<CityInfo> cities;
    public final ResultCallback29<CityInfo> listener;
    /**
     * Number of leading positions treated as header rows; 0 makes every row, position 0 included,
     * a letter-grouped city (type 3).
     */
    public int headerCount = 0;

    public CityListAdapter(@NonNull final Context context, final ResultCallback29<CityInfo> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (cities != null) {
            return cities.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with headerCount 4: position 0 is type 1, positions 1 to 3 are type 2, and
        // position 4 onward is type 3.
        if (position < this.headerCount) {
            if (position == 0) {
                return 1;
            }
            return 2;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Binding stops early on a null entry, before the title branch, so the title row at
        // position 0 also needs a non-null entry in cities even though only a string resource is
        // shown there.
        CityInfo cityInfo = ListUtils.get(position, cities);
        if (cityInfo == null) {
            return;
        }
        String name = cityInfo.getName();
        int itemViewType = getItemViewType(position);
        if (viewHolder instanceof CityViewHolder) {
            CityViewHolder cityViewHolder = (CityViewHolder) viewHolder;
            TextView cityNameView = cityViewHolder.getCityNameView();
            cityNameView.setText(name);
            cityViewHolder.getCityLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    ResultCallback29<CityInfo> resultCallback = CityListAdapter.this.listener;
                    if (resultCallback != null) {
                        resultCallback.onResult(cityInfo);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            TextView letterView = cityViewHolder.getLetterView();
            // Hot-city rows (type 2) never show a letter; type 1 never reaches this branch because
            // it gets a WordViewHolder.
            if (itemViewType == 2) {
                letterView.setVisibility(View.GONE);
            } else {
                // The black text color is set only on type 3 rows; type 2 rows keep the color
                // their layout gives them.
                cityNameView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.jalnero_black));
                // Looks up the row above; for position 0 this asks for index -1.
                CityInfo cityInfo2 = ListUtils.get(position - 1, this.cities);
                // The letter is shown only on the first city of each letter group
                if (getItemViewType(position - 1) == 3 && cityInfo2 != null && TextUtils.equals(cityInfo2.getLetter(), cityInfo.getLetter())) {
                    letterView.setVisibility(View.GONE);
                } else {
                    letterView.setVisibility(View.VISIBLE);
                    letterView.setText(cityInfo.getLetter());
                }
            }
        } else if (viewHolder instanceof WordViewHolder) {
            ((WordViewHolder) viewHolder).getWordName().setText(this.context.getString(R.string.jalnero_hot_city_title));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Types 2 and 3 share the city layout and CityViewHolder.
        if (viewType != 1) {
            return new CityViewHolder(LayoutInflater.from(this.context).inflate(R.layout.text_jalnero_city_item, viewGroup, false));
        }
        return new WordViewHolder(LayoutInflater.from(this.context).inflate(R.layout.text_jalnero_word_item, viewGroup, false));
    }

    /**
     * Finds the name, letter and clickable layout views once per inflated row; the letter label
     * uses the same view id as the title text in WordViewHolder.
     */
    public static final class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView cityNameView;
        public LinearLayout cityLayout;
        public TextView letterView;

        public CityViewHolder(@NonNull final View itemView) {
            super(itemView);
            cityNameView = (TextView) itemView.findViewById(R.id.item_city_name);
            letterView = (TextView) itemView.findViewById(R.id.item_word_name);
            cityLayout = (LinearLayout) itemView.findViewById(R.id.item_city_layout);
        }

        /**
         * getCityLayout
         *
         * @return LinearLayout
         */
        public LinearLayout getCityLayout() {
            return cityLayout;
        }

        /**
         * getCityNameView
         *
         * @return TextView
         */
        public TextView getCityNameView() {
            return cityNameView;
        }

        /**
         * getLetterView
         *
         * @return TextView
         */
        public TextView getLetterView() {
            return letterView;
        }
    }

    public static final class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordView;

        public WordViewHolder(@NonNull final View itemView) {
            super(itemView);
            wordView = (TextView) itemView.findViewById(R.id.item_word_name);
        }

        /**
         * getWordName
         *
         * @return TextView
         */
        public TextView getWordName() {
            return wordView;
        }
    }
}
