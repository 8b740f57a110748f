/*
 * Owns the schema of the SQLite database "gdp.db" at version 4: expenses, incomes, account,
 * parametre, categories and debts, with categories seeded with ids 1 to 22. onCreate builds the
 * whole current schema on a fresh install. onUpgrade adds only the pieces that an older version
 * lacks, step by step, so both routes end in the same tables and rows.
 */
package com.fenravex.projetdam_09;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDbHelper extends SQLiteOpenHelper {
    private static String DATABASE_NAME = "gdp.db";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade, so each schema change needs a
     * matching version step there.
     */
    private static int DATABASE_VERSION = 4;
    /**
     * ON DELETE CASCADE takes effect only when foreign key enforcement is turned on for the
     * connection, and SQLite leaves it off by default.
     */
    private String createExpensesTable = "create table expenses" +
            "(id integer primary key autoincrement not null "+"," +
            "categories_id integer not null," +
            "description text not null," +
            "amount real not null," +
            "date integer not null," +
            " foreign key(categories_id) references categories(id) on delete cascade" +
            ")";
    private  String createIncomesTable="create table incomes(id integer primary key autoincrement not null ,description text not null,amount real not null,date integer not null)";

    private String createAccountTable = "create table account" +
            "(id integer primary key autoincrement not null,"+
            "date integer not null," +
            "operation text not null," +
            "balance real not null"+
            ")";
    private String createParametreTable = "create table parametre"+
            "(id integer primary key autoincrement not null,"+
            "periode integer not null," +
            "alim_compte real not null," +
            "exchange_rate real not null"+
            ")";
    private String createCategoriesTable = "create table categories" +
            "(id integer primary key autoincrement not null ," +
            "name text not null," +
            "image integer not null" +
            ")";
    // Image column values are drawable resource ids
    private String insertCategories = "INSERT INTO categories VALUES" +
            "(1,'Tous',2131230958)," +
            "(2,'Nourriture',2131230862)," +
            "(3,'Vêtements',2131230827)," +
            "(4,'Téléphone et Internet',2131230953)," +
            "(5,'Technology',2131230952)," +
            "(6,'Livres',2131230893)," +
            "(7,'Transport',2131230959)," +
            "(8,'Hôtels',2131230865)," +
            "(9,'Bureatique',2131230825)," +
            "(10,'Automobiles',2131230809)," +
            "(11,'Donations',2131230858)," +
            "(12,'Autre',2131230810)";
    private String createDebtsTable = "create table debts"+
            "(id integer primary key autoincrement not null,"+
            "type integer not null,"+
            "name text not null,"+
            "amount real not null,"+
            "add_date integer not null,"+
            "deadline_date integer not null,"+
            "description text not null"+
            ")";
    /**
     * Ids 13 to 22 are primary keys, so running this a second time on the same database would
     * fail; onCreate and the version 4 upgrade step each run it once.
     */
    private String insertNewCategories = "INSERT INTO categories VALUES"+
            "(13,'Familly expenses',2131230874)," +
            "(14,'Travels',2131230960)," +
            "(15,'Health and fitness',2131230912)," +
            "(16,'Bills',2131230814)," +
            "(17,'Rent',2131230943)," +
            "(18,'Training and education',2131230859)," +
            "(19,'Entertainment',2131230860)," +
            "(20,'Money transfert',2131230914)," +
            "(21,'Sport and Gym',2131230951)," +
            "(22,'Shopping',2131230947)";


    public MyDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite allows expenses to reference categories before that table exists. The seed
        // inserts have to follow the creation of categories.
        db.execSQL(createExpensesTable);
        db.execSQL(createAccountTable);
        db.execSQL(createParametreTable);
        db.execSQL(createIncomesTable);
        db.execSQL(createCategoriesTable);
        db.execSQL(insertCategories);
        db.execSQL(createDebtsTable);
        db.execSQL(insertNewCategories);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The steps add up. An upgrade from version 1 runs all three, while an upgrade from
        // version 3 only inserts the new categories.
        if (oldVersion<2)
        db.execSQL(createIncomesTable);
        if (oldVersion<3)
            db.execSQL(createDebtsTable);
        if (oldVersion<4) {
            db.execSQL(insertNewCategories);

        }
    }
}
