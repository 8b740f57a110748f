/*
 * Adapts a list of semicolon-separated strings for a list view, showing the first field as text on
 * the left and the second, parsed as a float, as a formatted currency amount on the right. An
 * optional third field serves as the row id.
 */
package com.fenravex.projetdam_09;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListPerObjAdapter extends BaseAdapter {

    Context context ;
    private LayoutInflater inflater = null;

    private int elementLayout;
    private ArrayList<String> list ;


    // Constructeur
    public ListPerObjAdapter(Context ctx, int elementLayout, ArrayList<String> list ) {
        this.context = ctx;
        this.list = list;
        this.elementLayout=elementLayout;

        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int pos) {
        // For "Food;12.5;3" the id is 3, while "Food;12.5" falls back to its position. A
        // non-integer third field throws NumberFormatException.
        String []tokens=list.get(pos).split(";");
        if (tokens.length>2)
            return Integer.parseInt(tokens[2]);
        else
            return pos;
    }

    private static class ViewHolder {
        public TextView tvLeftText;
        public TextView tvRightText;
    }

    ListPerObjAdapter.ViewHolder viewHolder;

    @Override

    public View getView(int pos, View convertView, ViewGroup parent) {


        // A fresh holder is made on every call, but for a recycled row it is replaced by the one
        // stored in the view's tag.
        viewHolder = new ListPerObjAdapter.ViewHolder();

        if (convertView == null) {
            convertView = inflater.inflate(this.elementLayout, null);

            viewHolder.tvLeftText=convertView.findViewById(R.id.tvPerObjElement1);
            viewHolder.tvRightText=convertView.findViewById(R.id.tvPerObjElement2);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ListPerObjAdapter. ViewHolder) convertView.getTag();
        }

        String [] fields=list.get(pos).split(";");
        viewHolder.tvLeftText.setText(fields[0]);

        // The second field must parse as a float, or the row throws NumberFormatException.
        String newAmount=Utils.myFormatCurrency(context,Float.parseFloat(fields[1]));
        viewHolder.tvRightText.setText(newAmount);

        return convertView;
    }

}
