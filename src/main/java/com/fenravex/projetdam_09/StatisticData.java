/*
 * Reads and writes the app's SQLite tables for expenses, incomes, categories, debts and an account
 * ledger. Queries are raw SQL with the arguments inlined, and they return an open Cursor for the
 * caller, a float from an aggregate, or ContentValues. The income and expense writers add a ledger
 * row whose balance is the latest one plus or minus the amount, so the account row with the
 * highest id is the running balance. The helper and both database handles are static and shared by
 * all instances. Each constructor replaces the helper, and three of the total methods close all of
 * it.
 */
package com.fenravex.projetdam_09;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Calendar;

public class StatisticData {
    /**
     * Static, so one helper serves every instance, and every instance queries the helper built by
     * the most recent constructor.
     */
    private static SQLiteOpenHelper dbHelper;
    /**
     * Reassigned by every read method before its query, so it holds the handle from the latest
     * read call on any instance.
     */
    private static SQLiteDatabase dbRead;
    /**
     * Reassigned by every write method; closeDataBase closes it and sets it to null.
     */
    private static SQLiteDatabase dbWrite;

    /**
     * Read once when the instance is built, so the current time that alterAccount, deleteExpense
     * and modifyExpense write is the instance's creation time, not the time of the call.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Holds the cursor of the latest query only, because each query method overwrites it.
     */
    private Cursor lastCursor = null;
    private Context context;


    public StatisticData(Context context) {
        this.context = context;
        // Replaces the shared helper for every instance.
        dbHelper = new MyDbHelper(context);
    }

    //close databases and helper
    public static void closeDataBase() {
        // Each handle is set to null after closing, so repeated calls do nothing. The helper is
        // closed last and kept: its next query opens the database again.
        if (dbRead != null) {
            dbRead.close();
            dbRead = null;
        }
        if (dbWrite != null) {
            dbWrite.close();
            dbWrite = null;
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    //Expenses methods================================================
    //get expenses in database
    public Cursor getExpenses(int category, int limit, int offset) {
        // Pages through one category's expenses, newest date first: with limit 20 and offset 40
        // the cursor holds the 41st to 60th rows. The cursor stays open for the caller to close,
        // and an empty result returns a cursor with zero rows rather than null.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT * " +
                " FROM expenses WHERE categories_id=" + category +
                " ORDER BY date DESC limit " + limit + " offset " + offset, null);

        if (lastCursor != null) {
            return lastCursor;
        } else {
            return null;
        }
    }

    /**
     * Joins each expense to its category, so every row carries the category name after the expense
     * columns. The date must match the stored value exactly.
     */
    public Cursor getExpensesByDate(long date) {
        Log.d("StatisticData", "getExpensesByDate: " + date);
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT expenses.*, categories.name" +
                "  FROM expenses,categories" +
                " WHERE expenses.categories_id = categories.id" +
                " AND date=" + date, null);
        if (lastCursor != null) {
            return lastCursor;
        } else {
            return null;
        }
    }


    //Somme de toutes les dépenses(static)
    public float getTotalExpensesAmount() {
        // An aggregate without GROUP BY returns one row, so moveToFirst succeeds even when the
        // table is empty, and the value is read from column 0.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT SUM(amount) FROM expenses", null);
        float result = 0;
        if (lastCursor.moveToFirst()) {
            result = lastCursor.getFloat(0);
        }
        // Closes the shared handles. The next query, on any instance, opens the database again.
        closeDataBase();
        return result;
    }

    //Total des revenues
    public float getTotalIncome() {
        // Same pattern as the expense total, over the incomes table, and it also closes the shared
        // handles and the helper before returning.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT SUM(amount)" +
                " FROM incomes", null);
        float result = 0;
        if (lastCursor.moveToFirst()) {
            result = lastCursor.getFloat(0);
        }
        closeDataBase();
        return result;
    }

    //Somme de dépenses selon la catégories
    public float getTotalExpensesAmountByCategory(int id) {
        // Total for one category id; a category with no expenses still yields the single aggregate
        // row.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT SUM(amount) FROM "
                + "expenses WHERE categories_id=" + id, null);
        float result = 0;
        if (lastCursor.moveToFirst()) {
            result = lastCursor.getFloat(0);
        }
        closeDataBase();
        return result;
    }

    //Somme des dépenses selon la catégories
    public Cursor getTotalExpensesAmountByCategory() {
        // One row per category that has at least one expense, because the join drops categories
        // with none. Columns are id, name and total, in that order. Returns null instead of an
        // empty cursor when no row matches.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT categories.id,categories.name," +
                "SUM(amount) FROM categories,expenses" +
                " WHERE categories.id=expenses.categories_id" +
                " GROUP BY categories_id", null);

        if (lastCursor != null && lastCursor.getCount() > 0) {
            return lastCursor;
        } else {
            if (lastCursor != null) lastCursor.close();
            return null;
        }
    }

    /**
     * Like the no-argument version but limited to dates from start to end, both inclusive: with
     * start 100 and end 200, expenses dated 100 and 200 are both counted.
     */
    public Cursor getTotalExpensesAmountByCategory(long start, long end) {
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT categories.id,"
                + "categories.name,SUM(amount) FROM categories,expenses"
                + " WHERE categories.id = expenses.categories_id"
                + " AND expenses.date >= " + start
                + " AND expenses.date <= " + end + "  GROUP BY categories_id", null);

        if (lastCursor != null && lastCursor.getCount() > 0) {
            return lastCursor;
        } else {
            if (lastCursor != null) lastCursor.close();
            return null;
        }
    }

    //Cursor by Categories
    public Cursor getExpensesByCategory() {
        // One row per category with expenses. GROUP BY without an aggregate makes SQLite take the
        // expense columns from one row of each group, followed by the category name and image.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT expenses.*,categories.name,"
                + "categories.image FROM expenses,categories where expenses."
                + "categories_id=categories.id GROUP BY categories_id", null);
        if (lastCursor != null && lastCursor.getCount() > 0) {
            return lastCursor;
        } else {
            if (lastCursor != null) lastCursor.close();
            return null;
        }
    }

    //Somme des dépenses selon l'interval de temps(jour)
    public float getTotalExpensesAmountByDate(Long date) {

        // Sums expenses whose stored date equals the argument exactly. A null argument becomes the
        // text null in the query, and date=null matches no row. Only the read handle is closed
        // here, not the helper.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT SUM(amount) FROM expenses"
                + " WHERE date=" + date, null);
        float result = 0;
        if (lastCursor.moveToFirst()) {
            result = lastCursor.getFloat(0);
        }
        dbRead.close();
        return result;
    }

    //la Somme des dépenses selon le jour
    public Cursor getTotalExpensesAmountPerDay() {
        // Groups by the exact stored date value, giving one row per distinct value with columns
        // date and total; returns null when there are no expenses.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT date, SUM(amount) FROM expenses"
                + " GROUP BY date", null);
        if (lastCursor != null && lastCursor.getCount() > 0) {
            return lastCursor;
        } else {
            if (lastCursor != null) lastCursor.close();
            return null;
        }

    }

    //Récupérer les dépenses dans un intervalle donné
    public Cursor getExpensesPerPeriod(long start, long end) {
        // Lists expenses dated from start to end inclusive, newest first, with columns id,
        // categories_id, description, date and amount in that order; returns null when none fall
        // in the range.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT expenses.id, categories_id, " +
                "description, date, amount" +
                " FROM expenses WHERE date >= " + start + " AND date <=" + end + " order by date desc", null);
        if (lastCursor != null && lastCursor.getCount() > 0) {
            return lastCursor;
        } else {
            if (lastCursor != null) lastCursor.close();
            return null;
        }
    }

    //Le Moyenne des dépenses selon le jour
    public Cursor getExpensesAveragePerDay() {
        // Same grouping as the per-day total but with the mean: a date holding amounts 10 and 30
        // gives 20.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT date, AVG(amount) FROM expenses"
                + " GROUP BY date", null);
        if (lastCursor != null && lastCursor.getCount() > 0) {
            return lastCursor;
        } else {
            if (lastCursor != null) lastCursor.close();
            return null;
        }

    }

    //montant minimal des dépenses selon le jour
    public Cursor getMinExpensesPerDay() {
        // Smallest amount for each distinct date: amounts 10 and 30 on one date give 10.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT date, MIN(amount) FROM expenses"
                + " GROUP BY date", null);
        if (lastCursor != null && lastCursor.getCount() > 0) {
            return lastCursor;
        } else {
            if (lastCursor != null) lastCursor.close();
            return null;
        }
    }

    //le maximum des dépenses selon le jour
    public Cursor getMaxExpensesPerDay() {
        // Largest amount for each distinct date: amounts 10 and 30 on one date give 30.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT date, MAX(amount) FROM expenses"
                + " GROUP BY date", null);
        if (lastCursor != null && lastCursor.getCount() > 0) {
            return lastCursor;
        } else {
            if (lastCursor != null) lastCursor.close();
            return null;
        }
    }

    //toutes les opérations dans compte(original)
    public Cursor getAllTransactions() {
        // Every ledger row of the account table in SQLite's row order; returns null when the
        // ledger is empty.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT * FROM account", null);
        if (lastCursor != null && lastCursor.getCount() > 0) {
            return lastCursor;
        } else {
            if (lastCursor != null) lastCursor.close();
            return null;
        }
    }

    //get expense value
    public float getExpenseValueById(int id) {
        // Returns 0 when no expense has this id, and deleteExpense and modifyExpense then use 0 as
        // the amount. Closes the read handle but leaves the helper open.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT amount FROM expenses" +
                " WHERE id=" + id, null);
        float result = 0;
        if (lastCursor.moveToFirst()) {
            result = lastCursor.getFloat(0);
        }
        dbRead.close();
        return result;
    }

    //Obtenir le revenu total pour une date précise
    public float getIncomeByDate(Long date) {
        // Same total as getTotalIncome but for one exact date. A null date puts the text null into
        // the query, which matches no row. Only the cursor is closed here.
        String query = "SELECT SUM(amount) FROM incomes WHERE date=" + date;

        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery(query, null);
        float result = 0;
        if (lastCursor.moveToFirst()) {
            result = lastCursor.getFloat(0);
        }
        lastCursor.close();
        return result;
    }

    //Balance(solde du compte bancaire)
    //get actual balance
    public float getAccountBalance() {
        // The ledger row with the highest id holds the current balance, so an empty account table
        // gives 0. Every income and expense writer reads this before adding its own ledger row.
        dbRead = dbHelper.getReadableDatabase();

        String query = "SELECT balance FROM account order by id DESC limit 1";

        lastCursor = dbRead.rawQuery(query, null);
        float result = 0;
        if (lastCursor.moveToFirst()) {
            result = lastCursor.getFloat(0);
        }
        lastCursor.close();
        return result;
    }

    //update account data- make entry in DB
    // Modification des balances  Création entré dans DB
    public long alterAccount(float actualBalance) {

        // Appends a ledger row dated from myCalendar, always tagged income, with the given
        // balance; returns the new row id, or -1 when the insert fails.
        dbWrite = dbHelper.getWritableDatabase();

        ContentValues account = new ContentValues();
        account.put("date", Utils.myDateInMillis(myCalendar.getTimeInMillis()));
        account.put("operation", "income");
        account.put("balance", actualBalance);


        return dbWrite.insert("account", null, account);

    }

    // Modification des balances
    public long alterAccount(ContentValues account) {

        // Inserts the values as given, so the caller must supply date, operation and balance; the
        // income and expense writers build these values.
        dbWrite = dbHelper.getWritableDatabase();

        return dbWrite.insert("account", null, account);
    }


    //Ajout d'un nouveau revenu
    public long addIncome(String description, float amount, Long date) {

        // Writes the income first, and only a successful insert (row id above -1) is mirrored into
        // the ledger. Example: with a latest balance of 100 and an amount of 25, a new account row
        // with balance 125 is added. The return value is the income's row id, so a failed ledger
        // insert does not change it.
        dbWrite = dbHelper.getWritableDatabase();

        ContentValues income = new ContentValues();
        ContentValues account = new ContentValues();

        income.put("description", description);
        income.put("amount", amount);
        income.put("date", date);


        long result = dbWrite.insert("incomes", null, income);

        if (result > -1) {
            float updatedBalance = getAccountBalance();
            updatedBalance += income.getAsFloat("amount");
            account.put("date", date);
            account.put("operation", "income");
            account.put("balance", updatedBalance);
            alterAccount(account);
        }

        return result;
    }

    //Ajout d'un nouveau revenu
    public long addIncome(ContentValues income) {
        // Same flow as the parameter version. The values must hold amount, because the null that
        // getAsFloat returns for a missing key throws when unboxed. Their date is copied to the
        // ledger row.
        ContentValues account = new ContentValues();

        dbWrite = dbHelper.getWritableDatabase();

        long result = dbWrite.insert("incomes", null, income);

        if (result > -1) {
            float updatedBalance = getAccountBalance();
            updatedBalance += income.getAsFloat("amount");
            account.put("date", income.getAsLong("date"));
            account.put("operation", "income");
            account.put("balance", updatedBalance);
            alterAccount(account);
        }
        return result;
    }

    //Ajout d'une nouvelle catégorie
    public long addCategory(String category, int imgResource) {
        // Stores a category name with an image resource id; returns the new row id, or -1 on
        // failure.
        dbWrite = dbHelper.getWritableDatabase();

        ContentValues cat = new ContentValues();

        cat.put("name", category);
        cat.put("image", imgResource);

        return dbWrite.insert("categories", null, cat);
    }


    //Ajout de la dépense
    public long addExpense(int category, String description, float amount, long date) {

        // Mirror of addIncome that subtracts: with a latest balance of 125 and an expense of 40,
        // the ledger gets a row with balance 85 and operation expense.
        dbWrite = dbHelper.getWritableDatabase();

        ContentValues expense = new ContentValues();
        ContentValues account = new ContentValues();


        expense.put("categories_id", category);
        expense.put("description", description);
        expense.put("amount", amount);
        expense.put("date", date);

        long result = dbWrite.insert("expenses", null, expense);

        if (result > -1) {
            float updatedBalance = getAccountBalance();
            updatedBalance -= expense.getAsFloat("amount");
            account.put("date", date);
            account.put("operation", "expense");
            account.put("balance", updatedBalance);
            alterAccount(account);
        }

        return result;
    }

    //Ajout de la dépense
    public long addExpense(ContentValues expense) {

        // Same as the parameter version. The values must contain amount, and their date is copied
        // to the ledger row.
        ContentValues account = new ContentValues();
        dbWrite = dbHelper.getWritableDatabase();
        long result = dbWrite.insert("expenses", null, expense);

        if (result > -1) {
            float updatedBalance = getAccountBalance();
            updatedBalance -= expense.getAsFloat("amount");
            account.put("date", expense.getAsLong("date"));
            account.put("operation", "expense");
            account.put("balance", updatedBalance);
            alterAccount(account);
        }
        return result;
    }

    // Supprimer la dépense
    public long deleteExpense(int rowToDeleteID) {

        // Refunds the expense through addIncome before removing it. An expense of 40 with a
        // balance of 85 adds an income named delete of 40, so the ledger shows 125, and then the
        // row is deleted. Returns the number of rows deleted, or -1 if the refund insert failed.
        // For an unknown id the refund is 0 and the delete returns 0.
        dbWrite = dbHelper.getWritableDatabase();
        long total = -1;

        //get the expense value
        float transAmount = getExpenseValueById(rowToDeleteID);

        //add the amount back to the account -- it updates the money balance too
        long num = addIncome("delete", transAmount, Utils.myDateInMillis(myCalendar.getTimeInMillis()));

        //if canceling expense was successful, deletes row
        if (num > -1) {
            total = dbWrite.delete("expenses", "id=?", new String[]{String.valueOf(rowToDeleteID)});
        }
        return total;
    }

    //get information about expense
    public ContentValues getExpenseById(int rowID) {
        // Copies one expense into the keys cat, desc, amount and date by column position, so it
        // depends on the expenses table's column order from 1 to 4. Returns empty values when the
        // id has no row.
        ContentValues infoExpense = new ContentValues();
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT * " +
                " FROM expenses WHERE id = " + rowID, null);
        if (lastCursor != null && lastCursor.moveToFirst()) {
            infoExpense.put("cat", lastCursor.getInt(1));
            infoExpense.put("desc", lastCursor.getString(2));
            infoExpense.put("amount", lastCursor.getFloat(3));
            infoExpense.put("date", lastCursor.getLong(4));
        }
        if (lastCursor != null) lastCursor.close();
        return infoExpense;
    }

    //Mettre à jour les dépenses
    public long modifyExpense(int id, int category, String description, float amount, Long date) {
        // Overwrites the row only: unlike the ContentValues version it records nothing in the
        // account ledger, so the balance stays as it was.
        dbWrite = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("categories_id", category);
        values.put("description", description);
        values.put("amount", amount);
        values.put("date", date);


        return dbWrite.update("expenses", values, "id=?", new String[]{String.valueOf(id)});

    }

    //Mettre à jour les dépenses
    public long modifyExpense(ContentValues ct, int id) {
        // Adjusts the balance by the difference before updating. Going from 40 to 55 records an
        // income of -15, so the balance drops 15. Going from 40 to 30 records a refund of 10, so
        // the balance rises 10. An equal amount records a refund of 0. The first branch dates its
        // income through Utils.myDateInMillis, the second with the raw myCalendar millis. ct must
        // hold amount.
        dbWrite = dbHelper.getWritableDatabase();

        //amount before the modification
        float expenseInitAmount = getExpenseValueById(id);

        //check which value is higher to have the right difference
        if (expenseInitAmount < ct.getAsFloat("amount")) {
            //if the amount modified is more than initial, the difference is taken off the balance
            this.addIncome("expense", expenseInitAmount - ct.getAsFloat("amount"), Utils.myDateInMillis(myCalendar.getTimeInMillis()));
        } else {
            //if the amount modified is lower than initial, I need to have refund calculated
            this.addIncome("refund", Math.abs((expenseInitAmount - ct.getAsFloat("amount"))), myCalendar.getTimeInMillis());

        }
        return dbWrite.update("expenses", ct, "id=?", new String[]{String.valueOf(id)});

    }

    //add new debt to db   ADD DEBT
    public long addDebt(ContentValues ct) {
        // Inserts the caller's values into debts as they are; returns the row id, or -1 on
        // failure.
        dbWrite = dbHelper.getWritableDatabase();
        return dbWrite.insert("debts", null, ct);
    }


    // delete debt(remove from db)  DELETE DEBT
    public long deleteDebt(Integer rowToDeleteID) {

        // Returns the number of debt rows removed, which is 0 when the id does not exist.
        dbWrite = dbHelper.getWritableDatabase();

        return dbWrite.delete("debts", "id=?", new String[]{String.valueOf(rowToDeleteID)});
    }


    //get Debts
    public Cursor getDebts(int debtType, int limit, int offset) {
        // Pages through debts of one type without ORDER BY, so which rows form a page depends on
        // the order SQLite returns them in. The cursor stays open for the caller.
        dbRead = dbHelper.getReadableDatabase();
        lastCursor = dbRead.rawQuery("SELECT * " +
                " FROM debts WHERE type= " + debtType + " limit " + limit + " offset " + offset, null);
        if (lastCursor != null) {
            Log.i("debts", lastCursor.toString());
            return lastCursor;
        } else {
            return null;
        }
    }

}
