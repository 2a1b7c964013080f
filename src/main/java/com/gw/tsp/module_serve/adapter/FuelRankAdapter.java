/*
 * Feeds a RecyclerView ranking list of CarEnergyRankDTO rows and supplies sticky section headers
 * through StickyRecyclerHeadersAdapter. Rows are grouped by getSelected. getHeaderId returns that
 * value and also stores it in lastHeaderId, because onCreateHeaderViewHolder gets no position and
 * uses the stored id to choose between two header layouts. A header with id 1 shows the season
 * title and qualifying rule. Every other id shows the below-threshold note. Rank numbers come
 * purely from list order. The top three rows get icons, and a 10dp gap separates groups and ends
 * the list.
 */
package com.gw.tsp.module_serve.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gw.tsp.lib_base.bean.CarEnergyRankDTO;
import com.gw.tsp.lib_common.utli.TimeDateUtil;
import com.gw.tsp.module_serve.R;
import com.luck.picture.lib.utils.DensityUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;

public class FuelRankAdapter extends RecyclerView.Adapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Callers fill this list directly. The adapter never calls notify itself, so whoever changes
     * the list must do it.
     */
    public ArrayList<CarEnergyRankDTO> rankList = new ArrayList<>();

    public FuelRankAdapter(Context context) {
        this.context = context;
        // Stable ids come from getItemId, which is each row's hashCode.
        setHasStableIds(true);
    }

    /**
     * The header id getHeaderId gave last. The sticky-header decoration asks for a position's id
     * just before it creates that header, so this picks the layout for it.
     */
    private long lastHeaderId;

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The library's create call carries no position, so the header type comes from the id
        // getHeaderId stored last.
        return onCreateHeaderViewHolder(parent, lastHeaderId);
    }

    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, long headerId) {
        HeaderViewHolder holder;
        LogUtils.i("gh--", "headerId" + headerId);
        // Only id 1 gets header_layout. Any other id, 0 included, gets header_layout_unselect.
        if (headerId == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_layout, parent, false);
            holder = new HeaderViewHolderFirst(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_layout_unselect, parent, false);
            holder = new HeaderViewHolderSecond(view);
        }
        return holder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolderFirst) {
            String seasonStart = null;
            String seasonEnd = null;
            String seasonEndTime = null;
            String selectDate = null;
            try {
                // Each ".0" is rewritten to ".", so a zero-padded month or day such as ".07" shows
                // as ".7".
                seasonStart = TimeDateUtil.b(rankList.get(position).getSeasonsStartTime(), "yyy.MM.dd").replaceAll("\\.0", "\\.");
                seasonEnd = TimeDateUtil.b(rankList.get(position).getSeasonEndTime(), "MM.dd").replaceAll("^0+", "").replaceAll("\\.0", "\\.");
                seasonEndTime =  TimeDateUtil.b(rankList.get(position).getSeasonEndTime(), "yyy.MM.dd HH:mm").replaceAll("^0+","").replaceAll("\\.0", "\\.");
                // Turns "月0" into "月", dropping the zero padding from the day.
                selectDate = TimeDateUtil.b(rankList.get(position).getSeasonSelectTime(), "MM月dd日").replaceAll("^0+|0+$", "").replaceAll("月0", "月");
            } catch (ParseException e) {
                // A parse failure is rethrown unchecked, so it escapes this bind call.
                throw new RuntimeException(e);
            }

            // Before the season's selection time, the header shows the initial-ranking title and
            // the date the qualifying list is published. From then on, it shows the
            // qualifying-list title with the cut-off time.
            if (System.currentTimeMillis() < rankList.get(position).getSeasonSelectTime()) {
                ((HeaderViewHolderFirst) holder).title.setText(seasonStart + "-" + seasonEnd + " " + "赛季初榜");
                ((HeaderViewHolderFirst) holder).tip.setText(selectDate + "发布入围榜单 本赛季入围标准：入网里程≥" + rankList.get(position).getSelectLine().intValue()
                        + "km");

            } else {
                ((HeaderViewHolderFirst) holder).title.setText(seasonStart + "-" + seasonEnd + " " + "赛季入围榜");
                ((HeaderViewHolderFirst) holder).tip.setText("本赛季入围标准: 入网里程≥" + rankList.get(position).getSelectLine().intValue() + "km(截止时间" + seasonEndTime + ")");

            }
            // Builds a vertical gradient one text-size tall and sets it as the title paint's
            // shader. invalidate redraws the title with it. A new gradient is made on every bind.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, ((HeaderViewHolderFirst) holder).title.getPaint().getTextSize(),

                    Color.parseColor("#FF4CCCFC"), Color.parseColor("#FF1C5DFF"), Shader.TileMode.CLAMP);

            ((HeaderViewHolderFirst) holder).title.getPaint().setShader(linearGradient);

            ((HeaderViewHolderFirst) holder).title.invalidate();

        } else if (holder instanceof HeaderViewHolderSecond) {
            ((HeaderViewHolderSecond) holder).unselectTip.setText("入网里程＜" + rankList.get(position).getSelectLine().intValue() + "km");
        }
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    @Override
    public long getItemId(int position) {
        return rankList.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // The default type is 0, so every row shares one type and onCreateViewHolder ignores
        // viewType.
        return super.getItemViewType(position);
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with equal values share one header. For selected values 1,1,0, header 1
        // sits above the first two rows and header 0 above the third.
        lastHeaderId = rankList.get(position).getSelected().intValue();
        return lastHeaderId;
    }


    public CarEnergyRankDTO getItem(int position) {

        return rankList.get(position);

    }


    /**
     * Holds the title and tip views of header_layout, used for header id 1.
     */
    public static class HeaderViewHolderFirst extends HeaderViewHolder {
        public TextView title;
        public TextView tip;


        public HeaderViewHolderFirst(View view) {
            super(view);
            tip = (TextView) view.findViewById(R.id.tv_header_tip);
            title = (TextView) view.findViewById(R.id.tv_header_title);
        }
    }

    /**
     * Holds the single tip view of header_layout_unselect, used for every header id other than 1.
     */
    public static class HeaderViewHolderSecond extends HeaderViewHolder {
        public TextView unselectTip;

        public HeaderViewHolderSecond(View view) {
            super(view);
            unselectTip = (TextView) view.findViewById(R.id.tv_header_unselect_tip);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        CarEnergyRankDTO carEnergyRankDTO = rankList.get(position);

        viewHolder.carPlate.setText(carEnergyRankDTO.getCarPlate());


        // intValue truncates, so a mileage of 123.9 shows as "123". It is followed by a smaller
        // grey "km".
        SpanUtils.with(viewHolder.mileage).append("" + carEnergyRankDTO.getMileage().intValue())
                .setForegroundColor(Color.parseColor("#000000"))
                .setFontSize(DensityUtil.dip2px(context, 16))
                .append("km")
                .setForegroundColor(Color.parseColor("#8992A3"))
                .setFontSize(DensityUtil.dip2px(context, 12))
                .create();

        // The "0.0" pattern keeps one decimal, so 6.47 shows as "6.5".
        SpanUtils.with(viewHolder.avEnergy).append(new DecimalFormat("0.0").format(carEnergyRankDTO.getEnergy100()).toString())
                .setForegroundColor(Color.parseColor("#000000"))
                .setFontSize(DensityUtil.dip2px(context, 16))
                .append("L/100km")
                .setForegroundColor(Color.parseColor("#8992A3"))
                .setFontSize(DensityUtil.dip2px(context, 12))
                .create();

            // A negative saving shows the "同步中" (syncing) placeholder instead of a percentage.
            if (carEnergyRankDTO.getSaveEnergy() >= 0) {
                SpanUtils.with(viewHolder.energySave).append(new DecimalFormat("0.0").format(carEnergyRankDTO.getSaveEnergy()))
                        .setForegroundColor(Color.parseColor("#1353F4"))
                        .setFontSize(DensityUtil.dip2px(context, 16))
                        .append("%")
                        .setForegroundColor(Color.parseColor("#8992A3"))
                        .setFontSize(DensityUtil.dip2px(context, 12))
                        .create();
            } else {
                SpanUtils.with(viewHolder.energySave)
                        .append("同步中")
                        .setForegroundColor(Color.parseColor("#1353F4"))
                        .setFontSize(DensityUtil.dip2px(context, 12))
                        .create();
            }

        // Positions 0 to 2 show medal icons. Every later position shows position + 1 as text, so
        // position 3 shows "4".
        if (position == 0) {
            viewHolder.rank.setText("");
            SpanUtils.with(viewHolder.rank)
                    .appendImage(R.drawable.icon_rank_1)
                    .create();
        } else if (position == 1) {
            viewHolder.rank.setText("");
            SpanUtils.with(viewHolder.rank)
                    .appendImage(R.drawable.icon_rank_2)
                    .create();

        } else if (position == 2) {
            viewHolder.rank.setText("");
            SpanUtils.with(viewHolder.rank)
                    .appendImage(R.drawable.icon_rank_3)
                    .create();
        } else {
            SpanUtils.with(viewHolder.rank)
                    .append("" + (position + 1))
                    .create();
        }

        // Rows before the last get a 10dp bottom gap when the next row's getSelected compares
        // unequal by !=, and 0 otherwise. The zero branch matters because holders are recycled and
        // would otherwise keep a gap set for an earlier row.
        if (position < rankList.size() - 1) {
            int margin10 = DensityUtil.dip2px(viewHolder.itemRoot.getContext(), 10);
            if (getItem(position + 1).getSelected() != rankList.get(position).getSelected()) {
                // The cast assumes ll_item_root is the item view itself, laid out directly by the
                // RecyclerView.
                ViewGroup.MarginLayoutParams p = (RecyclerView.LayoutParams) viewHolder.itemRoot.getLayoutParams();
                p.setMargins(0, 0, 0, margin10);
                viewHolder.itemRoot.setLayoutParams(p);

            } else {
                ViewGroup.MarginLayoutParams p = (RecyclerView.LayoutParams) viewHolder.itemRoot.getLayoutParams();
                p.setMargins(0, 0, 0, 0);
                viewHolder.itemRoot.setLayoutParams(p);

            }
        } else if (position == rankList.size() - 1) {
            int margin10 = DensityUtil.dip2px(viewHolder.itemRoot.getContext(), 10);

            ViewGroup.MarginLayoutParams p = (RecyclerView.LayoutParams) viewHolder.itemRoot.getLayoutParams();
            p.setMargins(0, 0, 0, margin10);
            viewHolder.itemRoot.setLayoutParams(p);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.serve_item_rank, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the views of serve_item_rank so that binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public TextView carPlate;
        public TextView mileage;
        public TextView avEnergy;
        public TextView energySave;
        public TextView rank;
        public LinearLayout itemRoot;


        public ViewHolder(@NonNull View view) {
            super(view);
            carPlate = view.findViewById(R.id.tv_car_plate);
            mileage = view.findViewById(R.id.tv_mileage);
            avEnergy = view.findViewById(R.id.tv_av_energy);
            energySave = view.findViewById(R.id.tv_energy_save);
            rank = view.findViewById(R.id.tv_rank);
            itemRoot = view.findViewById(R.id.ll_item_root);
        }
    }

}
