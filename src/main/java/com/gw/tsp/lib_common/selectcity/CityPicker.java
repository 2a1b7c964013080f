/*
 * Shows a bottom popup for stepping through provinces, cities and areas, and reports the chosen
 * province, city and area to an OnCityItemClickListener. Callers chain with, parseData, an
 * optional config and the listener setter on the shared instance, then call show, which builds the
 * views, adapters and click listeners. A list change goes through the handler: a message with what
 * 0, 1 or 2 stores the list, swaps the RecyclerView adapter, moves level forward, restyles the
 * tabs and animates the indicator. Row clicks come back through CityItemClickListener to
 * onItemSelected, which either queues the next level or calls confirmSelection to report and
 * dismiss; dismissing removes the dim overlay.
 */
package com.gw.tsp.lib_common.selectcity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gw.tsp.lib_common.R;
import com.gw.tsp.lib_common.bean.CityBean;
import com.gw.tsp.lib_common.bean.ProvinceBean;
import com.gw.tsp.lib_common.selectcity.Interface.OnCityItemClickListener;
import com.gw.tsp.lib_common.selectcity.adapter.SelectCityAdapter;
import com.gw.tsp.lib_common.selectcity.adapter.SelectProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    /**
     * Lists for each level; show resets cities and areas to null, and the handler sets each one as
     * its level opens.
     */
    public List<ProvinceBean> provinces = null;
    public List<CityBean> cities = null;
    public List<CityBean> areas = null;

    /**
     * Only the handler moves this forward, and only for a non-empty list, while TabClickListener
     * sets it directly when a tab is clicked.
     */
    public int level = 0;//0=province 1=city, 2=area
    /**
     * Both are color resource ids resolved with context.getColor at use; selectedColor marks the
     * indicator and the tabs of levels already picked, and normalColor marks the current tab.
     */
    public int selectedColor = R.color.color_FF4400;
    public int normalColor = R.color.color_212121;

    /**
     * Only showType is read; with a null config or any type other than PRO_CITY, a city pick goes
     * on to its areas.
     */
    public SelectCityConfig config = null;

    public View indicatorView;
    /**
     * Created on the first getInstance call and reused afterwards, so fields set for one popup
     * stay until the next show overwrites them.
     */
    public static CityPicker instance;
    /**
     * The activity's decor view; show anchors the popup to it and animateIndicator posts on it, so
     * animateIndicator only works after show has run.
     */
    public View anchorView;
    public PopupWindow popupWindow;
    public TextView provinceTab;
    public TextView cityTab;
    public TextView areaTab;

    public ImageView arrowImage;
    public RecyclerView cityRecyclerView;
    public SelectProvinceAdapter provinceAdapter;
    public SelectCityAdapter cityAdapter;
    public SelectCityAdapter areaAdapter;
    public CityParseHelper parseHelper;

    public OnCityItemClickListener itemClickListener;
    /**
     * Must be an Activity: show does nothing otherwise, and setBackgroundDim casts it.
     */
    public Context context;

    public static CityPicker getInstance() {
        if (instance == null) {
            instance = new CityPicker();
        }
        return instance;
    }

    public CityPicker with(Context context) {
        this.context = context;
        return this;
    }

    public CityPicker parseData(List<ProvinceBean> provinces) {
        this.provinces = provinces;
        return this;
    }

    public CityPicker config(SelectCityConfig config) {
        this.config = config;
        return this;
    }

    public CityPicker setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * Builds the popup (tabs with their indicator over one list, close button at the right) at the
     * bottom of the activity, dims the rest of the screen and loads the provinces.
     */
    public void show() {
        // Returns without a popup when the context is not an Activity or parseData was never
        // called.
        if (!(context instanceof Activity) || provinces == null) {
            return;
        }
        Activity activity = (Activity) context;
        float density = activity.getResources().getDisplayMetrics().density;
        // 16dp converted to pixels, e.g. density 2.0 gives 32 px, used for the padding of every
        // tab and the close icon.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout tabRow = new LinearLayout(activity);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        tabRow.setGravity(Gravity.CENTER_VERTICAL);
        // Tabs start with placeholder text; onItemSelected replaces a tab's text with the name
        // picked at that level.
        provinceTab = createTab(activity, "请选择", padding);
        cityTab = createTab(activity, context.getString(R.string.select_city), padding);
        areaTab = createTab(activity, context.getString(R.string.select_area), padding);
        tabRow.addView(provinceTab);
        tabRow.addView(cityTab);
        tabRow.addView(areaTab);
        View space = new View(activity);
        // A width of 0 with weight 1 lets the spacer take all leftover width, which pushes the
        // close icon to the right end.
        tabRow.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        arrowImage = new ImageView(activity);
        arrowImage.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        arrowImage.setPadding(padding, padding, padding, padding);
        tabRow.addView(arrowImage);
        root.addView(tabRow);

        FrameLayout indicatorRow = new FrameLayout(activity);
        indicatorView = new View(activity);
        indicatorView.setBackgroundColor(context.getColor(selectedColor));
        // The indicator starts 0 px wide and 2dp tall; createIndicatorAnimator grows it to the
        // measured width of the current tab.
        indicatorRow.addView(indicatorView, new FrameLayout.LayoutParams(0, (int) (2 * density)));
        root.addView(indicatorRow);

        cityRecyclerView = new RecyclerView(activity);
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The list height is fixed at half the screen height, e.g. 960 px on a 1920 px screen, so
        // the popup keeps its size as the levels change.
        int listHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5f);
        root.addView(cityRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));

        provinceAdapter = new SelectProvinceAdapter();
        provinceAdapter.setItems(new ArrayList<>(provinces));
        // The second argument of each CityItemClickListener does not change which list is read;
        // onItemSelected picks the adapter from level.
        provinceAdapter.setItemClickListener(new CityItemClickListener(this, 0));
        cityAdapter = new SelectCityAdapter();
        cityAdapter.setItemClickListener(new CityItemClickListener(this, 1));
        areaAdapter = new SelectCityAdapter();
        areaAdapter.setItemClickListener(new CityItemClickListener(this, 2));
        // Reset because the shared instance may still hold the lists and level of an earlier
        // popup.
        cities = null;
        areas = null;
        level = 0;

        // Mode 0 is the close action; modes 1 to 3 switch to the province, city and area list.
        arrowImage.setOnClickListener(new TabClickListener(this, 0));
        provinceTab.setOnClickListener(new TabClickListener(this, 1));
        cityTab.setOnClickListener(new TabClickListener(this, 2));
        areaTab.setOnClickListener(new TabClickListener(this, 3));

        // A focusable popup with outside touches enabled is dismissed by a tap outside it, which
        // fires OverlayDismissListener and removes the dim.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new OverlayDismissListener(this));
        anchorView = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // The dim is a drawable on the activity root's overlay, not part of the popup, so it must
        // be removed with setBackgroundDim(context, 1.0f).
        setBackgroundDim(context, 0.5f);
        // The province list is attached through the handler, so setting the adapter, styling the
        // tabs and moving the indicator follow the same path as the later levels.
        handler.sendMessage(Message.obtain(handler, 0, provinces));
    }

    private static TextView createTab(Context context, String text, int padding) {
        TextView tab = new TextView(context);
        tab.setText(text);
        tab.setTextSize(15);
        tab.setTextColor(Color.parseColor("#212121"));
        tab.setPadding(padding, padding, padding / 2, padding);
        return tab;
    }

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Messages are queued, so each list swap runs after the current click or show call has
     * returned; what selects the level and obj carries its list.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                case 0:
                    provinces = (List<ProvinceBean>) msg.obj;
                    provinceAdapter.notifyDataSetChanged();
                    cityRecyclerView.setAdapter(provinceAdapter);
                    break;

                case 1:
                    cities = (List<CityBean>) msg.obj;
                    cityAdapter.notifyDataSetChanged();
                    // An empty or null city list still replaces the field but leaves the previous
                    // adapter and level on screen.
                    if (cities != null && !cities.isEmpty()) {
                        cityRecyclerView.setAdapter(cityAdapter);
                        level = 1;
                    }
                    break;

                case 2:
                    areas = (List<CityBean>) msg.obj;
                    areaAdapter.notifyDataSetChanged();
                    if (areas != null && !areas.isEmpty()) {
                        cityRecyclerView.setAdapter(areaAdapter);
                        level = 2;
                    }
                    break;
            }
            // Runs for every message, so the tabs and indicator match level even when a level did
            // not change.
            updateTabStyles(level);
            animateIndicator();
            return true;
        }
    });

    // -------------------------------------------------------------------------
    // Item selection
    // -------------------------------------------------------------------------
    public final void onItemSelected(int position) {
        switch (level) {
            case 0:
                // position indexes the adapter's items, and level tells which adapter the click
                // came from.
                ProvinceBean province = provinceAdapter.items.get(position);
                if (province != null) {
                    provinceTab.setText("" + province.getName());
                    cityTab.setText(context.getString(R.string.select_city));
                    SelectProvinceAdapter adpater = provinceAdapter;
                    // confirmSelection later indexes provinces with this selectedPosition, so it
                    // has to be set before any confirm call below.
                    adpater.selectedPosition = position;
                    adpater.notifyDataSetChanged();
                    List<CityBean> cityBeans = province.getCity();
                    // A province without cities ends the pick at once with an empty CityBean as
                    // the area; cities is cleared so the callback gets a null city.
                    if (cityBeans == null || cityBeans.isEmpty()) {
                        cities = null;
                        confirmSelection(new CityBean());
                    } else {
                        // The adapter gets the new cities before the message is queued, so the
                        // list shown when the handler swaps adapters already holds them.
                        cityAdapter.setItems(province.getCity());
                        handler.sendMessage(Message.obtain(handler, 1, province.getCity()));
                    }
                }
                break;

            case 1:
                CityBean city = cityAdapter.items.get(position);
                if (city != null) {
                    cityTab.setText("" + city.getName());
                    areaTab.setText(context.getString(R.string.select_area));
                    SelectCityAdapter adapter = cityAdapter;
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                    // With PRO_CITY the pick ends at the city, and the area passed on is an empty
                    // CityBean.
                    if (config != null && config.showType == SelectCityConfig.ShowType.PRO_CITY) {
                        confirmSelection(new CityBean());
                    } else {
                        List<CityBean> areaBeans = city.getArea();
                        if (areaBeans == null || areaBeans.isEmpty()) {
                            confirmSelection(new CityBean());
                        } else {
                            areaAdapter.setItems(city.getArea());
                            handler.sendMessage(Message.obtain(handler, 2, city.getArea()));
                        }
                    }
                }
                break;

            case 2:
                // Only the area level passes the tapped bean itself to confirmSelection.
                CityBean area = areaAdapter.items.get(position);
                if (area != null) {
                    confirmSelection(area);
                }
                break;
        }
    }

    /**
     * 更新界面
     */
    public final void updateTabVisibility() {
        // Visibility follows which lists are non-empty, not level, so after going back to the
        // province tab the loaded city and area tabs stay visible.
        provinceTab.setVisibility(provinces != null && !provinces.isEmpty() ? View.VISIBLE : View.GONE);
        cityTab.setVisibility(cities != null && !cities.isEmpty() ? View.VISIBLE : View.GONE);
        areaTab.setVisibility(areas != null && !areas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // -------------------------------------------------------------------------
    // Confirm & dismiss
    // -------------------------------------------------------------------------
    public final void confirmSelection(CityBean area) {
        // The province and city are read back through each adapter's selectedPosition, and a value
        // of -1 leaves them null. Example: province row 3, then city row 5 with PRO_CITY gives
        // provinces.get(3), cities.get(5) and an empty CityBean.
        ProvinceBean selectedProvince = null;
        CityBean selectedCity = null;

        if (provinces != null && !provinces.isEmpty() && provinceAdapter != null && provinceAdapter.selectedPosition != -1) {
            selectedProvince = provinces.get(provinceAdapter.selectedPosition);
        }

        if (cities != null && !cities.isEmpty() && cityAdapter != null && cityAdapter.selectedPosition != -1) {
            selectedCity = cities.get(cityAdapter.selectedPosition);
        }
        // The listener runs before the dismiss, so the dim is removed only after the callback
        // returns.
        if (itemClickListener != null) {
            itemClickListener.onCitySelected(selectedProvince, selectedCity, area);
        }
        if (isPopupShowing()) {
            popupWindow.dismiss();
        }
    }

    // -------------------------------------------------------------------------
    // Tab indicator
    // -------------------------------------------------------------------------

    public final void animateIndicator() {
        // Deferred with post so that tab positions and widths are read after the visibility
        // changes just made have had a chance to be laid out.
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                switch (level) {
                    case 0:
                        createIndicatorAnimator(CityPicker.this, provinceTab).start();
                        break;
                    case 1:
                        createIndicatorAnimator(CityPicker.this, cityTab).start();
                        break;
                    case 2:
                        createIndicatorAnimator(CityPicker.this, areaTab).start();
                        break;
                }
            }
        });
    }

    /**
     * The current tab gets normalColor and bold, earlier tabs get selectedColor, and later tabs
     * are hidden; e.g. level 1 shows province and city, with only the city tab bold.
     */
    public final void updateTabStyles(int level) {
        switch (level) {
            case -1:
            case 0:
                provinceTab.setTextColor(context.getColor(normalColor));
                provinceTab.setVisibility(View.VISIBLE);
                cityTab.setVisibility(View.GONE);
                areaTab.setVisibility(View.GONE);
                provinceTab.getPaint().setFakeBoldText(true);
                cityTab.getPaint().setFakeBoldText(false);
                areaTab.getPaint().setFakeBoldText(false);
                break;
            case 1:
                provinceTab.setTextColor(context.getColor(selectedColor));
                cityTab.setTextColor(context.getColor(normalColor));
                provinceTab.setVisibility(View.VISIBLE);
                cityTab.setVisibility(View.VISIBLE);
                areaTab.setVisibility(View.GONE);
                provinceTab.getPaint().setFakeBoldText(false);
                cityTab.getPaint().setFakeBoldText(true);
                areaTab.getPaint().setFakeBoldText(false);
                break;
            case 2:
                provinceTab.setTextColor(context.getColor(selectedColor));
                cityTab.setTextColor(context.getColor(selectedColor));
                areaTab.setTextColor(context.getColor(normalColor));
                provinceTab.setVisibility(View.VISIBLE);
                cityTab.setVisibility(View.VISIBLE);
                areaTab.setVisibility(View.VISIBLE);
                provinceTab.getPaint().setFakeBoldText(false);
                cityTab.getPaint().setFakeBoldText(false);
                areaTab.getPaint().setFakeBoldText(true);
                break;
        }
    }

    /**
     * The tab row and the indicator row both start at the left edge of the same vertical layout,
     * so a tab's x in its row can serve directly as the indicator's x.
     */
    public static AnimatorSet createIndicatorAnimator(CityPicker picker, TextView targetTab) {
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(
                picker.indicatorView, "X", picker.indicatorView.getX(), targetTab.getX());
        ViewGroup.LayoutParams lp = picker.indicatorView.getLayoutParams();
        // The width animates from the indicator's current layout width to the target tab's
        // measured width, and the values go to CityAnimatorListener together with the layout
        // params.
        ValueAnimator widthAnim = ValueAnimator.ofInt(lp.width, targetTab.getMeasuredWidth());
        widthAnim.addUpdateListener(new CityAnimatorListener(picker, lp, 0));   // 宽度动画
        AnimatorSet set = new AnimatorSet();
        // The interpolator set on the AnimatorSet applies to both the move and the width change.
        set.setInterpolator(new FastOutSlowInInterpolator());
        set.playTogether(translateAnim, widthAnim);
        return set;
    }

    // -------------------------------------------------------------------------
    // Background dim
    // -------------------------------------------------------------------------

    public static void setBackgroundDim(Context context, float alpha) {
        // An alpha of exactly 1.0 clears every drawable on the root's overlay rather than adding a
        // fully transparent layer.
        if (alpha == 1.0f) {
            ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
            root.getOverlay().clear();
        } else {
            ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
            Drawable dimDrawable = new ColorDrawable(Color.BLACK);
            // The bounds use the root's size at this moment, and a later size change does not
            // resize the dim. An alpha of 0.5 becomes (int) 127.5 = 127 out of 255.
            dimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            dimDrawable.setAlpha((int) (alpha * 255));
            root.getOverlay().add(dimDrawable);
        }
    }
}
