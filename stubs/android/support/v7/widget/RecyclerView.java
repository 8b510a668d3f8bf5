// Stand-in for the support library's RecyclerView: a framework GridView fed through RecyclerView's adapter API.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerView extends GridView {
    private final List<OnScrollListener> scrollListeners = new ArrayList<OnScrollListener>();
    private int lastY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(1);
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) {
            }

            public void onScroll(AbsListView view, int first, int visible, int total) {
                View top = getChildAt(0);
                // Scroll position: rows above the first visible one, plus how far that one is cut off.
                int y = top == null ? 0 : first / Math.max(1, getNumColumns()) * top.getHeight() - top.getTop();
                // Listeners get dx 0 and a dy estimated from the top row's height, as if all rows
                // were equally tall, where RecyclerView reports the pixels actually scrolled.
                int dy = y - lastY;
                lastY = y;
                // Zero deltas are dropped, so listeners never get the 0, 0 call RecyclerView makes
                // after a layout.
                if (dy != 0) {
                    for (OnScrollListener l : new ArrayList<OnScrollListener>(scrollListeners)) {
                        l.onScrolled(RecyclerView.this, 0, dy);
                    }
                }
            }
        });
    }

    public void setLayoutManager(LayoutManager layout) {
        setNumColumns(layout.spans);
    }

    public void setAdapter(Adapter<?> adapter) {
        super.setAdapter(adapter.list);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public abstract static class LayoutManager {
        int spans = 1;
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final Map<View, VH> holders = new HashMap<View, VH>();

        final BaseAdapter list = new BaseAdapter() {
            public int getCount() {
                return getItemCount();
            }

            public Object getItem(int position) {
                return null;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View recycled, ViewGroup parent) {
                VH holder = recycled == null ? null : holders.get(recycled);
                if (holder == null) {
                    // Every item is created as view type 0, where RecyclerView would ask
                    // getItemViewType.
                    holder = onCreateViewHolder(parent, 0);
                    holders.put(holder.itemView, holder);
                }
                onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            list.notifyDataSetChanged();
        }
    }
}
