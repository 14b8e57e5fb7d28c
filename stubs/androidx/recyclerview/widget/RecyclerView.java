// Stand-in for AndroidX RecyclerView: a vertical list that creates and binds one row per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Ignored: rows show even without a layout manager, where the real view lays out none.
     */
    public void setLayoutManager(LayoutManager layoutManager) {}

    public void setHasFixedSize(boolean hasFixedSize) {}

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) adapter.attachTo(null);
        adapter = newAdapter;
        if (adapter != null) adapter.attachTo(this);
        else removeAllViews();
    }

    public static class LayoutManager {}

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<VH> holders = new ArrayList<>();
        private RecyclerView list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void onViewRecycled(VH holder) {}

        public void notifyDataSetChanged() {
            if (list == null) return;
            // Every row is recycled and rebuilt here, one holder per item with no reuse, unlike
            // the real view.
            for (VH holder : holders) onViewRecycled(holder);
            holders.clear();
            list.removeAllViews();
            for (int i = 0; i < getItemCount(); i++) {
                VH holder = onCreateViewHolder(list, 0);
                onBindViewHolder(holder, i);
                list.addView(holder.itemView);
                holders.add(holder);
            }
        }

        void attachTo(RecyclerView recyclerView) {
            list = recyclerView;
            notifyDataSetChanged();
        }
    }
}
