/*
 * Drives the expense screens through Robolectric and checks what they show and store against
 * StatisticData read back afterwards. Each test seeds expenses or incomes, opens a screen with
 * start() or home(), acts on its views, then checks the next started Intent, the shown texts, or
 * the stored rows and balance. start() idles the main looper after setup, so work a screen posts
 * while opening has run before any assertion. count() closes the database after counting.
 * checkMenu walks a toolbar menu, pairing each item id with the screen it must start, and requires
 * each item to start exactly one activity.
 */
package com.fenravex.projetdam_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;

/** Jobs 2-7 and 21: recent expenses, add / edit / delete an expense, categories, a category's expenses, menus. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {
    /**
     * One day in milliseconds, 24 × 3600 × 1000 = 86,400,000, used to place seeded expenses a
     * whole number of days before now.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // MainActivity.loggedin is a static field, so it is set back to false before each test
        // instead of keeping what the previous test left.
        MainActivity.loggedin = false;
    }

    /**
     * Builds a new StatisticData over the test application on each call; tests never keep one
     * helper across steps.
     */
    private StatisticData data() {
        return new StatisticData(app);
    }

    private float balance() {
        // Incomes raise this value and expenses lower it; for example, a 100 income and then a
        // 25.5 expense read back as 74.5 in job03.
        return data().getAccountBalance();
    }

    private static Intent next(Activity a) {
        // Removes and returns the oldest Intent the activity started that no earlier call took, or
        // null when none is left. Each call therefore consumes one start.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String target(Intent i) {
        // Reads the class of an explicit component. An implicit Intent or a null one throws here,
        // which fails the test when the expected start is missing.
        return i.getComponent().getClassName();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible. Idling
        // the main looper afterwards runs what the screen posted during those steps before the
        // caller reads its views.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Home, with the recent-expenses screen it opens on top already taken off the started list. */
    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Launching MainActivity starts MainActivity2 by itself. This assertion checks that and
        // also consumes the Intent, so the next call to next(home) returns what a later click
        // starts.
        assertEquals(MainActivity2.class.getName(), target(next(home)));
        return home;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String row(RecyclerView rv, int pos, int id) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so this only reads rows the RecyclerView has already bound.
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    private static int count(Cursor c) {
        // A null cursor counts as zero rows.
        int n = c == null ? 0 : c.getCount();
        // The static close runs right after counting, so the database behind the cursor is not
        // left open into the next step.
        StatisticData.closeDataBase();
        return n;
    }

    @Test
    public void job02_recentExpensesListsPeriodNewestFirstWithTotal() {
        long now = System.currentTimeMillis();
        StatisticData d = data();
        // Expenses 3, 1 and 10 days back. The first period holds the 1-day and 3-day ones, 3.50 +
        // 12 = 15.50, with bread, the newer one, on row 0.
        d.addExpense(7, "bus", 12f, now - 3 * DAY);
        d.addExpense(2, "bread", 3.5f, now - DAY);
        d.addExpense(3, "coat", 80f, now - 10 * DAY);
        // MainActivity is built only to take the Intent it starts; MainActivity2 is then opened
        // from that Intent, as a real launch would do.
        MainActivity2 recent = start(MainActivity2.class, next(Robolectric.buildActivity(MainActivity.class).setup().get()));

        Spinner periods = recent.findViewById(R.id.spPeriodList);
        assertEquals(3, periods.getCount());
        assertTrue(periods.getItemAtPosition(0).toString().startsWith(recent.getString(R.string.lastweek)));
        RecyclerView rv = recent.findViewById(R.id.rvListExpenses);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("bread", row(rv, 0, R.id.tvDesc));
        // Category 2, seeded for bread, is shown as "Nourriture", and category 7, seeded for bus,
        // is shown as "Transport".
        assertEquals("Nourriture", row(rv, 0, R.id.tvCategory));
        assertEquals("3.50 USD", row(rv, 0, R.id.tvAmount));
        assertEquals(Utils.myDateFormat(now - DAY), row(rv, 0, R.id.tvDate));
        assertEquals("Transport", row(rv, 1, R.id.tvCategory));
        assertEquals("15.50 USD", text(recent, R.id.tvTotal));
        assertEquals(View.GONE, recent.findViewById(R.id.tvNoResult).getVisibility());

        // Period position 1 also takes in the 10-day-old coat: 15.50 + 80 = 95.50 over three rows.
        periods.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("95.50 USD", text(recent, R.id.tvTotal));

        recent.findViewById(R.id.fabAddNewExpense).performClick();
        assertEquals(AjoutDepnse.class.getName(), target(next(recent)));
    }

    @Test
    public void job02_recentExpensesEmptyStateWhenNone() {
        MainActivity2 recent = start(MainActivity2.class, next(Robolectric.buildActivity(MainActivity.class).setup().get()));
        // With no expenses, the empty message replaces the list and the total still reads zero
        // with two decimals.
        assertEquals(View.VISIBLE, recent.findViewById(R.id.tvNoResult).getVisibility());
        assertEquals(View.GONE, recent.findViewById(R.id.rvListExpenses).getVisibility());
        assertEquals("0.00 USD", text(recent, R.id.tvTotal));
    }

    @Test
    public void job03_addExpenseFromHomeTileSavesLowersBalanceAndOpensCategory() {
        // Seeds 100 of income so the saved 25.5 can be checked as a balance of 74.5.
        data().addIncome("salary", 100f, System.currentTimeMillis());
        MainActivity home = home();
        home.findViewById(R.id.cmdAdd).performClick();
        AjoutDepnse add = start(AjoutDepnse.class, next(home));

        ((Spinner) add.findViewById(R.id.spinListCats)).setSelection(1);
        ((EditText) add.findViewById(R.id.edDesc)).setText("groceries");
        // Tapping the date field opens a DatePickerDialog. Its listener is then called directly
        // with today's date instead of going through the picker's buttons.
        add.findViewById(R.id.edDate).performClick();
        Calendar today = Calendar.getInstance();
        shadowOf((android.app.DatePickerDialog) ShadowDialog.getLatestDialog())
                .getOnDateSetListenerCallback().onDateSet(null, today.get(Calendar.YEAR),
                        today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        assertEquals("Today", text(add, R.id.edDate));

        // The amount is still empty, then no number: nothing is saved.
        for (String amount : new String[]{"", ".", "12,5"}) {
            ((EditText) add.findViewById(R.id.edmontant)).setText(amount);
            // Each click must leave the store empty and start nothing. "12,5" uses a comma, and
            // the test expects it to be refused rather than read as 12.5.
            add.findViewById(R.id.cmdAddDep).performClick();
        }
        // Category 2 is the one at spinner position 1, as the "cat" extra of the Intent started
        // after the save confirms.
        assertEquals(0, count(data().getExpenses(2, 10, 0)));
        assertNull(next(add));

        ((EditText) add.findViewById(R.id.edmontant)).setText("25.5");
        add.findViewById(R.id.cmdAddDep).performClick();
        Cursor c = data().getExpenses(2, 10, 0);
        assertTrue(c.moveToFirst());
        assertEquals("groceries", c.getString(c.getColumnIndex("description")));
        assertEquals(25.5f, c.getFloat(c.getColumnIndex("amount")), 0.001f);
        StatisticData.closeDataBase();
        assertEquals(74.5f, balance(), 0.001f);
        // The toast text and the started list screen come only from the valid save; the three
        // refused attempts produced no start.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        Intent list = next(add);
        assertEquals(Depenses.class.getName(), target(list));
        // The saved category travels to Depenses as the "cat" extra.
        assertEquals(2, list.getIntExtra("cat", 0));
    }

    @Test
    public void job03_dateLabelsFollowThePickedDay() throws Exception {
        // Opened without extras, that is, as a new expense rather than an edit.
        AjoutDepnse add = start(AjoutDepnse.class, new Intent(app, AjoutDepnse.class));
        Calendar now = Calendar.getInstance();
        now.set(2024, Calendar.MAY, 20, 12, 0);
        // Replaces the private "now" Calendar by reflection, so the labels are computed against 20
        // May 2024 at 12:00 instead of the real date.
        Field f = AjoutDepnse.class.getDeclaredField("now");
        f.setAccessible(true);
        f.set(add, now);
        // Picks use zero-based months: 20, 19 and 13 May 2024, 2 April 2024, 25 December 2023 and
        // 10 May 2024. The 13th, seven days back, reads "A week ago", while the 10th, ten days
        // back, reads as a plain dd/MM/yyyy date.
        int[][] picks = {{2024, 4, 20}, {2024, 4, 19}, {2024, 4, 13}, {2024, 3, 2}, {2023, 11, 25}, {2024, 4, 10}};
        String[] labels = {"Today", "Yesterday", "A week ago", "A month ago", "25/12/2023", "10/05/2024"};
        for (int i = 0; i < picks.length; i++) {
            add.findViewById(R.id.edDate).performClick();
            shadowOf((android.app.DatePickerDialog) ShadowDialog.getLatestDialog())
                    .getOnDateSetListenerCallback().onDateSet(null, picks[i][0], picks[i][1], picks[i][2]);
            assertEquals(labels[i], text(add, R.id.edDate));
        }
    }

    @Test
    public void job03_expensesAddedOnOneDayMakeOneRowOfThePerDayReport() throws Exception {
        // Both screens get "Today" typed into the date field rather than picked, with amounts of
        // 7.5 and 2.5.
        for (String amount : new String[]{"7.5", "2.5"}) {
            AjoutDepnse add = start(AjoutDepnse.class, new Intent(app, AjoutDepnse.class));
            ((EditText) add.findViewById(R.id.edDesc)).setText("meal");
            ((EditText) add.findViewById(R.id.edDate)).setText("Today");
            saveAmount(add, amount);
            Thread.sleep(5); // the second screen opens at a later time of day
        }
        // Column 0 is the day and column 1 its total. The two saves fall into one row of 7.5 + 2.5
        // = 10, keyed by Utils.myDateInMillis of the current time.
        Cursor perDay = data().getTotalExpensesAmountPerDay();
        assertEquals(1, perDay.getCount());
        perDay.moveToFirst();
        assertEquals(Utils.myDateInMillis(System.currentTimeMillis()), perDay.getLong(0));
        assertEquals(10f, perDay.getFloat(1), 0.001f);
    }

    /** Opens the edit screen by tapping the first row of the recent-expenses list. */
    private AjoutDepnse editFirstRow() {
        // Opened directly rather than from home. The row tap must start AjoutDepnse with the
        // "action" extra set to "edit".
        MainActivity2 recent = start(MainActivity2.class, new Intent(app, MainActivity2.class));
        RecyclerView rv = recent.findViewById(R.id.rvListExpenses);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = next(recent);
        assertEquals("edit", edit.getStringExtra("action"));
        return start(AjoutDepnse.class, edit);
    }

    private void saveAmount(AjoutDepnse edit, String amount) {
        ((EditText) edit.findViewById(R.id.edmontant)).setText(amount);
        edit.findViewById(R.id.cmdAddDep).performClick();
    }

    @Test
    public void job04_editShowsStoredValuesAndBalanceFollowsChange() {
        // Reduced to its day value by Utils.myDateInMillis, so the stored date can be compared
        // exactly after the edit.
        long date = Utils.myDateInMillis(System.currentTimeMillis() - 2 * DAY);
        data().addIncome("salary", 100f, date);
        // After 100 in and 10 out, the balance is 90 before editing.
        int id = (int) data().addExpense(2, "lunch", 10f, date);
        AjoutDepnse edit = editFirstRow();
        assertEquals("Nourriture", ((Spinner) edit.findViewById(R.id.spinListCats)).getSelectedItem());
        assertEquals("lunch", text(edit, R.id.edDesc));
        // The stored float appears in its Java text form, so 10f shows as "10.0".
        assertEquals("10.0", text(edit, R.id.edmontant));
        assertEquals(Utils.myDateFormat(date), text(edit, R.id.edDate));

        // Raising 10 to 30 lowers the balance by the difference of 20: 90 − 20 = 70. The category
        // and the date stay as stored.
        saveAmount(edit, "30");
        assertEquals(70f, balance(), 0.001f);
        ContentValues stored = data().getExpenseById(id);
        assertEquals(30f, stored.getAsFloat("amount"), 0.001f);
        assertEquals(2, (int) stored.getAsInteger("cat"));
        assertEquals(date, (long) stored.getAsLong("date"));
        assertEquals(Depenses.class.getName(), target(next(edit)));

        // A second edit back to 10 returns the 20, giving 90 again. This shows each save replaces
        // the old amount instead of adding another one.
        saveAmount(editFirstRow(), "10");
        assertEquals(90f, balance(), 0.001f);
        assertEquals(10f, data().getExpenseById(id).getAsFloat("amount"), 0.001f);
    }

    @Test
    public void job04_editKeepsCategoriesWhoseIdIsOutOfListOrder() {
        // Ids follow the names list except "Familly expenses" (13, position 11) and "Autre" (12, last).
        long date = System.currentTimeMillis() - DAY;
        int other = (int) data().addExpense(12, "misc", 5f, date);
        AjoutDepnse edit = editFirstRow();
        assertEquals("Autre", ((Spinner) edit.findViewById(R.id.spinListCats)).getSelectedItem());
        // Saving again with the same amount must keep id 12 stored, not an id taken from the
        // spinner position.
        saveAmount(edit, "5");
        assertEquals(12, (int) data().getExpenseById(other).getAsInteger("cat"));

        // One second newer than "misc", so "doctor" becomes row 0 and the next edit screen opens
        // on it with category 15.
        data().addExpense(15, "doctor", 40f, date + 1000);
        assertEquals("Health and fitness",
                ((Spinner) editFirstRow().findViewById(R.id.spinListCats)).getSelectedItem());
    }

    @Test
    public void job05_longPressDeleteGivesAmountBackAndRemovesRow() {
        // 100 in and 12 and 8 out give a balance of 80 and a category total of 20 before the
        // delete.
        data().addIncome("salary", 100f, System.currentTimeMillis());
        data().addExpense(2, "pizza", 12f, System.currentTimeMillis() - DAY);
        data().addExpense(2, "cake", 8f, System.currentTimeMillis() - 2 * DAY);
        Depenses list = start(Depenses.class, new Intent(app, Depenses.class).putExtra("cat", 2));
        RecyclerView rv = list.findViewById(R.id.rvListExpenses);
        assertEquals("20.00 USD", text(list, R.id.tvExpensesTotalExpenses));

        // Row 0 is the newest expense, pizza. A long press asks for confirmation, and the positive
        // button deletes it.
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Deleting gives the 12 back: 80 + 12 = 92. Only cake remains, in the list, in the store
        // and in the 8.00 total.
        assertEquals(92f, balance(), 0.001f);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, count(data().getExpenses(2, 10, 0)));
        assertEquals("cake", row(rv, 0, R.id.tvDesc));
        assertEquals("8.00 USD", text(list, R.id.tvExpensesTotalExpenses));
    }

    @Test
    public void job05_deleteOnRecentExpensesUpdatesTotalAndEmptyState() {
        data().addExpense(2, "pizza", 12f, System.currentTimeMillis() - DAY);
        data().addExpense(2, "cake", 8f, System.currentTimeMillis() - 2 * DAY);
        MainActivity2 recent = start(MainActivity2.class, new Intent(app, MainActivity2.class));
        RecyclerView rv = recent.findViewById(R.id.rvListExpenses);
        // Each pass deletes the current row 0, first pizza and then cake, after which the total
        // reads 8.00 and then 0.00.
        for (String total : new String[]{"8.00 USD", "0.00 USD"}) {
            rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(total, text(recent, R.id.tvTotal));
        }
        assertEquals(View.VISIBLE, recent.findViewById(R.id.tvNoResult).getVisibility());
    }

    @Test
    public void job05_balanceRulesOfStatisticData() {
        // No account row yet: the balance starts at 0 and may go below it.
        data().addExpense(3, "shoes", 30f, System.currentTimeMillis());
        assertEquals(-30f, balance(), 0.001f);
        data().addIncome("gift", 50f, System.currentTimeMillis());
        // −30 + 50 = 20.
        assertEquals(20f, balance(), 0.001f);
        // An unknown id deletes nothing and leaves the balance.
        assertEquals(0, data().deleteExpense(999));
        assertEquals(20f, balance(), 0.001f);
    }

    @Test
    public void job06_categoriesGridFromHomeTileOpensCategoryExpenses() {
        MainActivity home = home();
        home.findViewById(R.id.cmdMeDep).performClick();
        Categorie cats = start(Categorie.class, next(home));
        GridView grid = cats.findViewById(R.id.catList);
        ListAdapter adapter = grid.getAdapter();
        // 22 cells, one for each entry of R.array.listOfCategories, in the same order.
        assertEquals(22, adapter.getCount());
        String[] names = app.getResources().getStringArray(R.array.listOfCategories);
        for (int i = 0; i < 22; i++) {
            assertEquals(names[i], ((TextView) adapter.getView(i, null, grid).findViewById(R.id.txtCat)).getText());
        }

        // Position 21 is the last cell. Its click passes id 12 and the autre drawable, not its
        // position.
        adapter.getView(21, null, grid).findViewById(R.id.clCatElement).performClick();
        Intent intent = next(cats);
        assertEquals(Depenses.class.getName(), target(intent));
        assertEquals(12, intent.getIntExtra("cat", 0));
        assertEquals(R.drawable.autre, intent.getIntExtra("image", 0));
    }

    @Test
    public void job07_categoryExpensesNewestFirstTenAtATimeWithTotals() {
        long start = System.currentTimeMillis() - 30 * DAY;
        // 25 expenses of 2 in category 3, one hour apart, so item25 is the newest. A 50 expense in
        // category 4 and a 300 income sit beside them.
        for (int i = 1; i <= 25; i++) {
            data().addExpense(3, "item" + i, 2f, start + i * 3600_000L);
        }
        data().addExpense(4, "phone", 50f, start);
        data().addIncome("salary", 300f, start);
        Categorie cats = start(Categorie.class, new Intent(app, Categorie.class));
        GridView grid = cats.findViewById(R.id.catList);
        // Grid position 2 opens category 3, the one the items were put in.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.clCatElement).performClick();
        Depenses list = start(Depenses.class, next(cats));

        RecyclerView rv = list.findViewById(R.id.rvListExpenses);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("item25", row(rv, 0, R.id.tvDesc));
        assertEquals("50.00 USD", text(list, R.id.tvExpensesTotalExpenses));
        assertEquals("300.00 USD", text(list, R.id.tvExpensesTotalIncome));
        // Scrolling to the last loaded row loads the next page: 10 → 20, then 20 → 25. At 25, a
        // further scroll adds nothing.
        rv.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        assertEquals(20, rv.getAdapter().getItemCount());
        rv.scrollToPosition(19);
        ShadowLooper.idleMainLooper();
        assertEquals(25, rv.getAdapter().getItemCount());
        rv.scrollToPosition(24);
        ShadowLooper.idleMainLooper();
        assertEquals(25, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.llNoResult).getVisibility());

        // No expenses were seeded in category 5.
        Depenses empty = start(Depenses.class, new Intent(app, Depenses.class).putExtra("cat", 5));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.llNoResult).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rvListExpenses).getVisibility());
        assertEquals("0.00 USD", text(empty, R.id.tvExpensesTotalExpenses));
    }

    /** Selects every item of the screen's menu; targets pair item ids with the screen class (or a marker). */
    private static void checkMenu(Activity a, int toolbar, Object... targets) {
        // The menu is read from the toolbar, and its item count must equal the number of pairs,
        // targets.length / 2.
        Menu menu = ((Toolbar) a.findViewById(toolbar)).getMenu();
        assertEquals(targets.length / 2, menu.size());
        for (int i = 0; i < targets.length; i += 2) {
            assertNotNull(menu.findItem((Integer) targets[i]));
            // Goes through onOptionsItemSelected, the same entry point a tap on the item reaches.
            a.onOptionsItemSelected(menu.findItem((Integer) targets[i]));
            Intent started = next(a);
            // Utils.class marks the rate item, whose Intent carries the store URI for the app's
            // package instead of a component.
            if (targets[i + 1] == Utils.class) {
                assertEquals("market://details?id=" + a.getPackageName(), started.getDataString());
            } else if (targets[i + 1] == String.class) {
                assertTrue(started.toString(), started.getComponent().getClassName().contains("SignIn"));
            } else {
                assertEquals(((Class<?>) targets[i + 1]).getName(), target(started));
            }
            // Home must be started with NEW_TASK and CLEAR_TASK set; only these two bits are
            // compared, so other flags may be present.
            if (targets[i + 1] == MainActivity.class) {
                int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                assertEquals(flags, started.getFlags() & flags);
            }
            // Nothing may be left queued, so each item starts exactly one activity.
            assertNull(next(a));
        }
    }

    @Test
    public void job21_mainMenuOfBaseActivityOpensEveryScreen() {
        // Stats shows the main menu: nine items, including the sync entry.
        checkMenu(start(Stats.class, new Intent(app, Stats.class)), R.id.tool_bar_stats,
                R.id.homeMain, MainActivity.class, R.id.addMain, AjoutDepnse.class, R.id.addDebtMain, DebtManager.class,
                R.id.compteMain, Compte.class, R.id.statMain, Stats.class, R.id.convteMain, Convert.class,
                R.id.paramMain, Parametre.class, R.id.rateUsMain, Utils.class, R.id.syncronise, String.class);
    }

    @Test
    public void job21_catMenuOpensEveryScreen() {
        // Eight items, with rate-us but no sync.
        checkMenu(start(Categorie.class, new Intent(app, Categorie.class)), R.id.tool_bar_cat,
                R.id.homeCat, MainActivity.class, R.id.addCat, AjoutDepnse.class, R.id.addDebtCat, DebtManager.class,
                R.id.compteCat, Compte.class, R.id.statCat, Stats.class, R.id.convteCat, Convert.class,
                R.id.paramCat, Parametre.class, R.id.rateUsCat, Utils.class);
    }

    @Test
    public void job21_compteMenuOpensEveryScreen() {
        // Six items; the account screen has no entry for itself and no rate-us or sync entry.
        checkMenu(start(Compte.class, new Intent(app, Compte.class)), R.id.tool_bar_compte,
                R.id.homeCompte, MainActivity.class, R.id.addCompte, AjoutDepnse.class, R.id.addDebtCompte, DebtManager.class,
                R.id.statCompte, Stats.class, R.id.convertCompte, Convert.class, R.id.paramCompte, Parametre.class);
    }

    @Test
    public void job21_statDetailsMenuOpensEveryScreen() {
        // Seven items, without rate-us or sync.
        checkMenu(start(StatDetails.class, new Intent(app, StatDetails.class)), R.id.tool_bar_stat_details,
                R.id.homeStatDetails, MainActivity.class, R.id.addStatDetails, AjoutDepnse.class,
                R.id.addDebtStatDetails, DebtManager.class, R.id.comptestatDetails, Compte.class,
                R.id.statStatDetails, Stats.class, R.id.convtStatDetails, Convert.class, R.id.paramStatDetails, Parametre.class);
    }
}
