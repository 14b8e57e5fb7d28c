// Stand-in for AndroidX RecyclerView: a vertical list that creates and binds one row per item (adapter known under both of its names).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private g_2<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {}

    public void setHasFixedSize(boolean hasFixedSize) {}

    public void setAdapter(g_2<?> newAdapter) {
        if (adapter != null) adapter.attachTo(null);
        adapter = newAdapter;
        if (adapter != null) adapter.attachTo(this);
        else removeAllViews();
    }

    public static class LayoutManager {}

    /** Obfuscated ViewHolder. */
    public abstract static class f0 {
        public final View itemView;

        public f0(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Obfuscated Adapter: e() = item count, w() = create holder, u() = bind, j() = data changed, B() = holder recycled. */
    public abstract static class g_2<VH extends f0> {
        private final List<VH> holders = new ArrayList<>();
        private RecyclerView list;

        public abstract VH w(ViewGroup parent, int viewType);

        public abstract void u(VH holder, int position);

        public abstract int e();

        public void B(VH holder) {}

        public void j() {
            if (list == null) return;
            for (VH holder : holders) B(holder);
            holders.clear();
            list.removeAllViews();
            for (int i = 0; i < e(); i++) {
                VH holder = w(list, 0);
                u(holder, i);
                list.addView(holder.itemView);
                holders.add(holder);
            }
        }

        void attachTo(RecyclerView recyclerView) {
            list = recyclerView;
            j();
        }
    }

    public abstract static class ViewHolder extends f0 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The same adapter under its real member names. */
    public abstract static class Adapter<VH extends ViewHolder> extends g_2<VH> {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public void notifyDataSetChanged() {
            j();
        }

        @Override
        public int e() {
            return getItemCount();
        }

        @Override
        public void u(VH holder, int position) {
            onBindViewHolder(holder, position);
        }

        @Override
        public VH w(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }
    }
}
