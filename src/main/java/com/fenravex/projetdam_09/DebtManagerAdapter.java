/*
 * Shows Debt rows in a RecyclerView and asks for more rows as the user reaches the end. The
 * constructor hooks a scroll listener onto the given RecyclerView. When the last row shows, that
 * listener sets isLoading and lastLoadCount and calls the load-more listener; the caller then
 * appends rows and calls setLoaded before the next call can happen. clear empties the list and
 * lets loading start over, refresh swaps in another list, and the delete icon removes a debt from
 * the database and then from the list.
 */
package com.fenravex.projetdam_09;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Debt rows for DebtManager. A null entry in the list is the loading row shown while the next page
 * is fetched. The load-more listener fires when the last row becomes visible.
 */
public class DebtManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    private Context context;
    private ArrayList<Debt> listDebts;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from the moment the listener fires until setLoaded; while true the scroll check does
     * nothing, so a caller that never calls setLoaded gets no further calls.
     */
    private boolean isLoading;
    /**
     * Row count when the listener last fired. A load that added nothing leaves the count there,
     * so the end of the data does not fire again and again.
     */
    private int lastLoadCount = -1;

    public DebtManagerAdapter(Context context, ArrayList<Debt> listDebts, RecyclerView recyclerView) {
        this.context = context;
        this.listDebts = listDebts;
        // The layout manager must be set on the RecyclerView before the adapter is built.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // E.g. with 10 rows and row 9 visible, lastLoadCount is -1, so the listener fires
                // and lastLoadCount becomes 10; if the load adds nothing the count stays 10 and
                // scrolling does not fire again, while at 20 rows it fires at row 19. A loading
                // row counts in totalItemCount.
                if (!isLoading && totalItemCount > 0 && totalItemCount != lastLoadCount
                        && lastVisibleItem == totalItemCount - 1) {
                    // Without a listener neither flag changes, so the check runs again on the next
                    // scroll.
                    if (onLoadMoreListener != null) {
                        isLoading = true;
                        lastLoadCount = totalItemCount;
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void clear() {
        listDebts.clear();
        // Resetting lets the listener fire at a count that was reached before; isLoading is left
        // as it is.
        lastLoadCount = -1;
        notifyDataSetChanged();
    }

    public void refresh(ArrayList<Debt> list) {
        // The new list becomes the one that clear, delete and getItemCount work on; lastLoadCount
        // is kept.
        this.listDebts = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return listDebts.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
        return new DebtViewHolder(inflater.inflate(R.layout.debt_list_element, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row has nothing to bind: its ProgressBar spins on its own.
        if (holder instanceof LoadingViewHolder) {
            return;
        }
        // Only non-null entries get here, since a null entry has VIEW_TYPE_LOADING and so a
        // LoadingViewHolder.
        final DebtViewHolder debtHolder = (DebtViewHolder) holder;
        final Debt debt = listDebts.get(position);
        debtHolder.tvName.setText(debt.getName());
        debtHolder.tvAmount.setText(Utils.myFormatCurrency(context, debt.getAmount()));
        debtHolder.tvAddDate.setText(debt.getAddDate());
        debtHolder.tvDeadline.setText(debt.getDeadline());
        debtHolder.tvDescription.setText(debt.getDescription());
        debtHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long deleted = new StatisticData(context).deleteDebt(debt.getId());
                // The position is read now, since rows above may have gone meanwhile.
                int pos = debtHolder.getAdapterPosition();
                // A zero result leaves the list untouched; NO_POSITION means the row is no longer
                // in the adapter.
                if (deleted > 0 && pos != RecyclerView.NO_POSITION) {
                    listDebts.remove(pos);
                    notifyItemRemoved(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listDebts.size();
    }

    static class DebtViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvAmount, tvAddDate, tvDeadline, tvDescription;
        ImageView ivDelete;

        DebtViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvDebtName);
            tvAmount = view.findViewById(R.id.tvDebtAmount);
            tvAddDate = view.findViewById(R.id.tvDebtAddDate);
            tvDeadline = view.findViewById(R.id.tvDebtDeadline);
            tvDescription = view.findViewById(R.id.tvDebtDescription);
            ivDelete = view.findViewById(R.id.ivDebtDelete);
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View view) {
            super(view);
        }
    }
}
