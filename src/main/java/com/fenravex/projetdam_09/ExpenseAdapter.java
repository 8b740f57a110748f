/*
 * Binds DepenseItem rows from a list it shares with the caller, such as Depenses. Each bind sets
 * the row's icon, category name, description, dd/MM/yyyy date and formatted amount, and sets new
 * click and long-press listeners on the row. A confirmed delete removes the expense through
 * StatisticData and then the row, and the notifyItemRemoved call is what lets observers such as
 * Depenses update their totals.
 */
package com.fenravex.projetdam_09;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Expense rows (expenses_list_element). It keeps the caller's list: the caller fills it and calls
 * notifyDataSetChanged. A tap opens the expense in AjoutDepnse for editing, a long press asks
 * before deleting it.
 */
public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's own list, not a copy: a removal here also shrinks the caller's list.
     */
    private ArrayList<DepenseItem> listExpenses;

    public ExpenseAdapter(Context context, ArrayList<DepenseItem> listExpenses) {
        this.context = context;
        this.listExpenses = listExpenses;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.expenses_list_element, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The listeners below capture this item, so each acts on the expense bound last to the
        // row.
        final DepenseItem item = listExpenses.get(position);
        holder.ivCategory.setImageResource(item.getCatImage());
        holder.tvCategory.setText(item.getCatName());
        holder.tvDesc.setText(item.getDesc());
        holder.tvDate.setText(Utils.myDateFormat(item.getDate()));
        holder.tvAmount.setText(Utils.myFormatCurrency(context, item.getAmount()));

        // Edit mode: AjoutDepnse only checks that "action" is present, then reads "id".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No FLAG_ACTIVITY_NEW_TASK is added, so context has to be an Activity.
                Intent intent = new Intent(context, AjoutDepnse.class);
                intent.putExtra("action", "edit");
                intent.putExtra("id", item.getId());
                context.startActivity(intent);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new AlertDialog.Builder(context)
                        .setMessage(R.string.delete_expense_confirm)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // deleteExpense gives the amount back to the balance first.
                                long deleted = new StatisticData(context).deleteExpense(item.getId());
                                // The position is read now, since rows above may have gone meanwhile.
                                int pos = holder.getAdapterPosition();
                                // A result of zero keeps the row; NO_POSITION means the holder no
                                // longer stands for a row.
                                if (deleted > 0 && pos != RecyclerView.NO_POSITION) {
                                    listExpenses.remove(pos);
                                    // Removing at pos shifts later rows up by one, and
                                    // notifyItemRemoved tells the RecyclerView and its observers
                                    // the same.
                                    notifyItemRemoved(pos);
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                // True consumes the long press, so the row's click listener does not also open the
                // editor.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return listExpenses.size();
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding only sets their contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCategory;
        TextView tvCategory, tvDesc, tvDate, tvAmount;

        ViewHolder(View view) {
            super(view);
            ivCategory = view.findViewById(R.id.ivCategory);
            tvCategory = view.findViewById(R.id.tvCategory);
            tvDesc = view.findViewById(R.id.tvDesc);
            tvDate = view.findViewById(R.id.tvDate);
            tvAmount = view.findViewById(R.id.tvAmount);
        }
    }
}
