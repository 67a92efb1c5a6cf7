/*
 * Shows a row of country flags in a RecyclerView and marks at most one of them as selected. The
 * adapter holds a list of strings, each turned into a flag drawable through ResourceHelper, and a
 * selectedPosition where -1 means none. Each bind draws the flag and shows or hides the mark by
 * comparing its position with selectedPosition. Tapping a flag only reports the position to the
 * listener; the mark moves when a caller passes that position to setSelectedPosition, which
 * redraws the whole list.
 */
package com.jalberex.video.chat.business.recommend.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.videochat.video.R;

import java.util.List;

import unnamed.ResourceHelper;

public class CountryTabAdapter  extends RecyclerView.Adapter<CountryTabAdapter.ViewHolder> {
    private Context context;

    private OnCountrySelectedListener listener;

    public void setListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagImage;
        public ImageView isSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            flagImage = itemView.findViewById(R.id.ivFlag);
            isSelected = itemView.findViewById(R.id.ivSelected);
        }
    }

    private List<String> countries;
    /**
     * -1 matches no adapter position, so no row shows the mark until a position is set.
     */
    private int selectedPosition = -1;

    public CountryTabAdapter(Context context, List<String> listBeans) {
        this.context = context;
        this.countries = listBeans;
    }

    @Override
    public CountryTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.flag_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryTabAdapter.ViewHolder holder, int position) {
        if (countries.size() != 0){
            holder.flagImage.setImageResource(ResourceHelper.INSTANCE.getCountryFlagResId(countries.get(position)));
        }
        // Both branches are needed because holders are recycled: a row reused from the selected
        // position would otherwise keep its mark.
        if (selectedPosition == position){
            holder.isSelected.setVisibility(View.VISIBLE);
        }else {
            holder.isSelected.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on every bind, so a recycled holder reports the
        // position of its current row.
        holder.flagImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the handler for click instrumentation and stay
                // paired even when no listener is set.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onCountrySelected(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public List<String> getCountries() { return countries; }

    public int getSelectedPosition() { return selectedPosition; }

    /**
     * Stores the given list reference and redraws every row; selectedPosition is kept, so it may
     * now point at a different entry.
     */
    public void setCountries(List<String> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }

    /**
     * Example: with 5 countries, setSelectedPosition(2) stores 2 and redraws all rows, while
     * setSelectedPosition(7) ends with -1 and no redraw call.
     */
    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
        if (pos>countries.size()){
            selectedPosition = -1;
        }else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public interface OnCountrySelectedListener {
        void onCountrySelected(int position);
    }
}
