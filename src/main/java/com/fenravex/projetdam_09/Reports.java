/*
 * Runs aggregate SQL queries over the expenses and account tables through one readable database
 * opened in the constructor. Each query method stores its cursor in a shared field and closes it
 * before returning. A method returns 0 when the aggregate is NULL, which is what SQL gives for SUM
 * or MAX over no rows.
 */
package com.fenravex.projetdam_09;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class Reports {
    private SQLiteOpenHelper dbHelper;
    private SQLiteDatabase db;
    private Context context;
    private Cursor cursor;
    private String sqlQuery;
    private ArrayList<ArrayList<String>> listMaxValues;
    private ArrayList<ArrayList<String>> listMinValues;
    private final Calendar myCalendar = Calendar.getInstance();
    private Calendar now = Calendar.getInstance();
    private float  totalExpPerPeriod = 0, totalExpnsPerCat = 0, moyJours=0;
    public Reports(Context context){
        this.context = context;
        dbHelper = new MyDbHelper(context);
        // Opened once per Reports object and not closed in this class.
        db = dbHelper.getReadableDatabase();
    }
    public float getTotalExpenses(){
        sqlQuery = "SELECT SUM(amount) FROM expenses";
        cursor = db.rawQuery(sqlQuery, null);
        // The aggregate is read as text and parsed, so "12.5" becomes 12.5f; a NULL result falls
        // through to 0.
        if ((cursor.getCount() > 0)) {
            if ((cursor.moveToFirst()) && cursor.getString(0) != null) {
                float total = Float.parseFloat(cursor.getString(0));
                cursor.close();
                return total;
            }
        }
        cursor.close();
        return 0;
    }

    public float getTotalIncome(){
        // Returns the largest single amount in the account table.
        sqlQuery = "SELECT MAX(amount) FROM account";
        cursor = db.rawQuery(sqlQuery, null);
        if ((cursor.getCount() > 0)) {
            if ((cursor.moveToFirst()) && cursor.getString(0) != null) {
                float total = Float.parseFloat(cursor.getString(0));
                cursor.close();
                return total;
            }
        }
        cursor.close();
        return 0;
    }

    public double getCategoryTotalExpenses(int categoryId){
        // Sums the expenses of that category. The float result is widened to double.
        sqlQuery = "SELECT SUM(amount) FROM expenses where categories_id = "+categoryId;
        cursor = db.rawQuery(sqlQuery, null);
        if ((cursor.getCount() > 0)) {
            if ((cursor.moveToFirst()) && cursor.getString(0) != null) {
                float total = Float.parseFloat(cursor.getString(0));
                cursor.close();
                return total;
            }
        }
        cursor.close();
        return 0;
    }
    public void getCategoriesExpense(){

    }
    public void getMonthlyExpenses(){

    }

}
