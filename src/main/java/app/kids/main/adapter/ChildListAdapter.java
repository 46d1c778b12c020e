/*
 * Binds a list of ChildItems to child_list_item rows, setting each row's title and icon and
 * showing the lock only on proOnly items while purchased is false. Each bind sets a click listener
 * that passes the item and the holder's current adapter position to the OnItemClickListener given
 * at construction. items, listener and purchased are public fields read at bind time, so a change
 * to purchased shows only on rows bound after it.
 */
package app.kids.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrivex.playskool_smartkidsapp.R;

import java.util.List;

/**
 * Rows of ChildItems, each with its icon and title. PRO rows show a lock while not purchased. A
 * tap on a row hands the item and its position to the listener.
 */
public class ChildListAdapter extends RecyclerView.Adapter<ChildListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ChildItem item, int pos);
    }

    public List<ChildItem> items;
    public OnItemClickListener listener;
    public boolean purchased;

    public ChildListAdapter(List<ChildItem> items, OnItemClickListener listener, boolean purchased) {
        this.items = items;
        this.listener = listener;
        this.purchased = purchased;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon, lock;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            icon = (ImageView) view.findViewById(R.id.icon);
            lock = (ImageView) view.findViewById(R.id.lock);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ChildItem item = items.get(position);
        holder.title.setText(item.title);
        holder.icon.setImageResource(item.icon);
        // For example, proOnly true with purchased false gives VISIBLE. proOnly false, or
        // purchased true, gives GONE, which also frees the lock's space in the row.
        holder.lock.setVisibility(item.proOnly && !purchased ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured from onBindViewHolder,
                // so it stays correct if rows moved after binding. RecyclerView returns
                // NO_POSITION (-1) for a holder that is no longer bound to a position.
                listener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must be non-null; its size is the row count.
        return items.size();
    }
}
