/*
 * Backs a city picker ListView: row 0 shows the current and located city, row 1 a grid of hot
 * cities, and the later rows a city list with a letter header wherever the first letter changes.
 * The constructor and updateData both build letterIndexes, so a caller can jump through
 * getLetterPosition to the first row of a letter. Location progress arrives through
 * updateLocateState, and every pick is reported through OnCityClickListener. The name saved under
 * currentSelectCityName in SharedPreferenceUtil decides what the current-city text shows.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.Utils.PinyinUtils;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.entity.City;
import com.velrafen.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LvAllCityAdapter extends BaseAdapter {
    private static final String TAG = "LvAllCityAdapter";
    /**
     * Matches the three values getItemViewType returns, so ListView keeps a separate recycling
     * pool for each type.
     */
    private static final int VIEW_TYPE_COUNT = 3;

    private Context context;
    private LayoutInflater inflater;
    private SharedPreferenceUtil sharedPreferenceUtil;
    private List<City> cities = new ArrayList<>();
    private TextView tv_current;

    private OnCityClickListener onCityClickListener;
    /**
     * 110 means locating, 111 failed and 112 succeeded; the value stays 110 until
     * updateLocateState changes it.
     */
    private int locateState = 110;// 定位状态
    private String locatedCity; // 定位成功后返回的城市

    /**
     * Maps each first letter to the position of the first city that has it; sections holds a
     * letter only at those positions and null elsewhere.
     */
    private HashMap<String, Integer> letterIndexes;
    private String[] sections;

    /**
     * A null list becomes a new list; otherwise the two placeholder entries are inserted into the
     * caller's own list at 0 and 1, moving its cities down by two. A list that already holds the
     * placeholders gets a second pair.
     */
    public LvAllCityAdapter(Context context, List<City> cities) {
        this.cities = cities;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        sharedPreferenceUtil = SharedPreferenceUtil.getInstance(context);

        if (this.cities == null) {
            this.cities = new ArrayList<>();
        }
        this.cities.add(0, new City("定位", "0"));
        this.cities.add(1, new City("热门", "1"));
        // The letter index is built here, and rebuilt by updateData for each new list.
        int count = this.cities.size();
        letterIndexes = new HashMap<>();
        sections = new String[count];
        // Example: first letters X, Y, A, A, B give letterIndexes X→0, Y→1, A→2, B→4 and sections
        // [X, Y, A, null, B]. A letter that comes back after a different one is overwritten by the
        // later position, so cities need to be grouped by letter.
        for (int i = 0; i < count; i++) {
            String currentLetter = PinyinUtils.getFirstLetter(this.cities.get(i)
                    .getPinyin());
            String previousLetter = i >= 1 ? PinyinUtils.getFirstLetter(this.cities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, i);
                sections[i] = currentLetter;
            }
        }
    }

    /**
     * Stores the given list as is. No placeholders are added here, so the list must already hold
     * the two placeholder entries at 0 and 1.
     */
    public void updateData(List<City> cities) {
        this.cities = cities;
        // A null list gives zero rows and an empty index; getCount and getItem also guard against
        // null.
        int count = this.cities == null ? 0 : this.cities.size();
        letterIndexes = new HashMap<>();
        sections = new String[count];
        for (int i = 0; i < count; i++) {
            String currentLetter = PinyinUtils.getFirstLetter(this.cities.get(i).getPinyin());
            String previousLetter = i >= 1 ? PinyinUtils.getFirstLetter(this.cities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, i);
                sections[i] = currentLetter;
            }
        }
        notifyDataSetChanged();
    }

    public void updateLocateState(int state, String data) {
        // Only stored here; the locate row reads both fields the next time it is built.
        locateState = state;
        locatedCity = data;
        notifyDataSetChanged();
    }

    public int getLetterPosition(String letter) {
        Integer pos = letterIndexes.get(letter);
        // -1 tells the caller that no row starts with this letter.
        return pos == null ? -1 : pos;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public City getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 map to their own types and any later position maps to 2; position 5,
        // for example, gives 2.
        return position >= 2 ? 2 : position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    /**
     * type = 0，定位城市
     * type = 1，热门城市
     * type = 2，A-Z城市
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // Types 0 and 1 inflate a new view on every call and ignore convertView, so their
                // content is rebuilt from locateState and the preferences each time.
                convertView = inflater.inflate(R.layout.view_locate_city, parent, false);
                ViewGroup layoutCurrent = (ViewGroup) convertView.findViewById(R.id.layout_current);
                // Kept in a field so setcurrectSelectCityNmae can change it later; it refers to
                // the locate row built most recently.
                tv_current = (TextView) convertView.findViewById(R.id.tv_current_city);
                ViewGroup layoutLocate = (ViewGroup) convertView.findViewById(R.id.layout_locate);
                TextView tvLocatedCity = (TextView) convertView.findViewById(R.id.tv_located_city);
                switch (locateState) {
                    case 110://定位中
                        tvLocatedCity.setText(context.getString(R.string.locating));
                        // The saved name is used only when it is non-null and non-empty; while
                        // locating with no saved name, the current text stays as the layout sets
                        // it.
                        if (sharedPreferenceUtil.getString("currentSelectCityName") != null && !sharedPreferenceUtil.getString("currentSelectCityName").equals("")) {
                            layoutCurrent.setBackgroundResource(R.drawable.select_goodlist_back_color);
                            tv_current.setText(sharedPreferenceUtil.getString("currentSelectCityName"));
                            tv_current.setTextColor(context.getResources().getColor(R.color.white));
                        }
                        break;
                    case 111://定位失败
                        tvLocatedCity.setText(R.string.located_failed);
                        if (sharedPreferenceUtil.getString("currentSelectCityName") != null && !sharedPreferenceUtil.getString("currentSelectCityName").equals("")) {
                            layoutCurrent.setBackgroundResource(R.drawable.select_goodlist_back_color);
                            tv_current.setText(sharedPreferenceUtil.getString("currentSelectCityName"));
                            tv_current.setTextColor(context.getResources().getColor(R.color.new_theme_color));
                        } else {
                            layoutCurrent.setBackgroundResource(R.drawable.select_goodlist_back_color);
                            // Location failed and no name is saved, so a fixed city name is shown.
                            tv_current.setText("苏州");
                            tv_current.setTextColor(context.getResources().getColor(R.color.new_theme_color));
                        }
                        break;
                    case 112://定位成功
                        // On success the located city is shown, and it also becomes the current
                        // text when no name is saved.
                        tvLocatedCity.setText(locatedCity);
                        layoutLocate.setBackgroundResource(R.drawable.select_goodlist_back_color);
                        tvLocatedCity.setTextColor(context.getResources().getColor(R.color.new_theme_color));
                        if (sharedPreferenceUtil.getString("currentSelectCityName") != null && !sharedPreferenceUtil.getString("currentSelectCityName").equals("")) {
                            tv_current.setText(sharedPreferenceUtil.getString("currentSelectCityName"));
                        } else {
                            tv_current.setText(locatedCity);
                        }
                        layoutCurrent.setBackgroundResource(R.drawable.select_goodlist_back_color);
                        tv_current.setTextColor(context.getResources().getColor(R.color.new_theme_color));
                        break;
                }
                layoutLocate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the locate area retries location after a failure, reports the
                        // located name on success, and does nothing while still locating.
                        if (locateState == 111) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onLocateClick();
                            }
                        } else if (locateState == 112) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onCityClick(locatedCity);
                            }
                        }
                    }
                });
                break;
            case 1:
                convertView = inflater.inflate(R.layout.view_hot_city, parent, false);
                WrapHeightGridView gridHotCity = (WrapHeightGridView) convertView.findViewById(R.id.gridview_hot_city);
                // A new grid adapter is made each time this row is built.
                final HotCityGridAdapter hotCityGridAdapter = new HotCityGridAdapter(context);
                gridHotCity.setAdapter(hotCityGridAdapter);
                gridHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCityClickListener != null) {
                            // position here is the grid's own position, which hides the outer list
                            // position.
                            onCityClickListener.onHotCityClick(hotCityGridAdapter.getItem(position));
                        }
                    }
                });
                break;
            case 2:
                final ViewHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_city_listview, parent, false);
                    holder = new ViewHolder();
                    holder.tvItemLetter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.tvItemName = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                if (position >= 1) {
                    final String name = cities.get(position).getName();
                    holder.tvItemName.setText(name);

                    // The header shows only when this city's first letter differs from the entry
                    // above. At position 2 that entry is the hot-city placeholder, so the first
                    // real city gets a header unless their letters match.
                    String currentLetter = PinyinUtils.getFirstLetter(cities.get(position).getPinyin());
                    String previousLetter = position >= 1 ? PinyinUtils.getFirstLetter(cities.get(position - 1).getPinyin()) : "";
                    if (!TextUtils.equals(currentLetter, previousLetter)) {
                        holder.tvItemLetter.setVisibility(View.VISIBLE);
                        holder.tvItemLetter.setText(currentLetter);
                    } else {
                        holder.tvItemLetter.setVisibility(View.GONE);
                    }

                    // Set again on each bind so a recycled row reports the City at its current
                    // position.
                    holder.tvItemName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onCityClick(getItem(position));
                            }
                        }
                    });
                }
                break;
        }

        return convertView;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * onCityClick(String) carries the located city name, onCityClick(City) a list entry, and
     * onHotCityClick a grid item.
     */
    public interface OnCityClickListener {
        void onLocateClick();

        void onHotCityClick(String city);

        void onCityClick(City city);

        void onCityClick(String city);
    }

    /**
     * tv_current is null until getView has built row 0, so this must be called only after that row
     * exists.
     */
    public void setcurrectSelectCityNmae(String currectSelectCityName) {
        tv_current.setText(currectSelectCityName);
    }

    /**
     * Holds the letter header and name views of a type-2 row; it is stored in the view tag.
     */
    class ViewHolder {
        public TextView tvItemLetter;
        public TextView tvItemName;
    }
}
