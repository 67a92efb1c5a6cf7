/*
 * Binds StickyBean items into rows that can each show a group header. A row shows its header when
 * it is first, or when its sticky value differs from the item before it. Every row stores that
 * state in its tag and its sticky text in its content description. Holders only cache the row's
 * child views; onBindViewHolder makes every choice from the item and the one before it.
 */
package com.common.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.game.vo.StickyBean;
import com.videochat.video.R;

import java.util.List;

public  class StickyExampleAdapter extends RecyclerView.Adapter<StickyExampleAdapter.RecyclerViewHolder> {

    /**
     * The list is kept by reference, so later changes the caller makes to it appear only after the
     * adapter is notified.
     */
    private final List<StickyBean> items;
    private final LayoutInflater inflater;
    /**
     * TAG_FIRST is private, while TAG_HEADER and TAG_NORMAL are public, so outside code can
     * compare a row's tag with those two.
     */
    private final static int TAG_FIRST = 0x01;
    public final static int TAG_HEADER = 0x02;
    public final static int TAG_NORMAL = 0x03;

    public StickyExampleAdapter(Context context, List<StickyBean> datas) {
        inflater = LayoutInflater.from(context);
        items = datas;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        StickyBean bean = items.get(position);
        holder.nameView.setText(bean.name);
        holder.auditorView.setText(bean.auditor);

        if (position == 0) {//第一行显示sticky header
            holder.stickyHeaderView.setVisibility(View.VISIBLE);
            holder.stickyHeaderView.setText(bean.sticky);
            holder.itemView.setTag(TAG_FIRST);
        } else {
            // TextUtils.equals counts two null values as equal. For sticky values A, A, B the rows
            // get TAG_FIRST with header A, then TAG_NORMAL with no header, then TAG_HEADER with
            // header B.
            if (!TextUtils.equals(bean.sticky, items.get(position - 1).sticky)) {//sticky发生变化时，显示sticky header
                holder.stickyHeaderView.setVisibility(View.VISIBLE);
                holder.stickyHeaderView.setText(bean.sticky);
                holder.itemView.setTag(TAG_HEADER);
            } else {
                // Visibility is set in every branch because holders are reused; without it, a
                // recycled row could keep a header from its last item.
                holder.stickyHeaderView.setVisibility(View.GONE);
                holder.itemView.setTag(TAG_NORMAL);
            }
        }
        holder.itemView.setContentDescription(bean.sticky);
    }


    @Override
    @NonNull
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_game_stick_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never reached for it.
        return items == null ? 0 : items.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView stickyHeaderView;
        public RelativeLayout contentWrapper;
        public TextView nameView;
        public TextView auditorView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            stickyHeaderView =  itemView.findViewById(R.id.tv_sticky_header_view);
            contentWrapper = itemView.findViewById(R.id.rl_content_wrapper);
            nameView = itemView.findViewById(R.id.name);
            auditorView = itemView.findViewById(com.quavalin.pppush.R.id.auto);
        }
    }
}
