/*
 * List adapter that shows DepenseItem objects, each row holding a description, a category image, a
 * currency-formatted amount and a date. Rows are inflated from the layout id given to the
 * constructor. getView uses the view holder pattern: a new row stores its looked-up views in its
 * tag, and a recycled row reads them back from there.
 */
package com.fenravex.projetdam_09;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class StatDetailsBoxAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so later changes to the list show once the adapter is notified.
     */
    private ArrayList<DepenseItem> list;
    private int elementLayout;
    private LayoutInflater inflater;


    public StatDetailsBoxAdapter(Context context, int layoutElement, ArrayList<DepenseItem> aList) {
        this.context = context;
        this.list = aList;
        this.elementLayout = layoutElement;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the item's own id rather than its position.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View myRetour;
        StatDetailsBoxAdapter.ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // views are looked up once.
        if (convertView == null) {
            viewHolder = new StatDetailsBoxAdapter.ViewHolder();
            myRetour = inflater.inflate(elementLayout, null);
            viewHolder.img = myRetour.findViewById(R.id.imgDespenseDtls);
            viewHolder.desc = myRetour.findViewById(R.id.cardDesc);
            viewHolder.montant = myRetour.findViewById(R.id.txtMontant);
            viewHolder.date = myRetour.findViewById(R.id.depDate);

            myRetour.setTag(viewHolder);
        } else {
            viewHolder = (StatDetailsBoxAdapter.ViewHolder) convertView.getTag();
            myRetour = convertView;
        }
        // Every field is set on each call, because a recycled row still shows the previous item's
        // values.
        viewHolder.desc.setText(list.get(position).getDesc());
        viewHolder.img.setImageResource(list.get(position).getCatImage());
        String amount = Utils.myFormatCurrency(context, list.get(position).getAmount());
        viewHolder.montant.setText(amount);
        viewHolder.date.setText(Utils.myDateFormat(list.get(position).getDate()));

        return myRetour;
    }

    private static class ViewHolder {
        public TextView desc, montant, date, delete, modify;
        public ImageView img;
    }
}
