/*
 * Robolectric tests that drive the app's screens as a user would, mostly starting from the home
 * screen's tiles. Each test checks both what the views show and what lands in the "params"
 * preferences and the StatisticData store. Helpers build each activity from the intent the
 * previous screen started, read adapters, draw patterns by synthetic touches, pick dates through
 * the dialogs and read chart entries. Many tests seed expenses through data() first, so their
 * expected sums trace back to its four rows.
 */
package com.fenravex.projetdam_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.andrognito.patternlockview.PatternLockView;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Jobs 8 to 15: account, converter, settings, pattern lock, statistics, reports and charts. */
@RunWith(RobolectricTestRunner.class)
public class AccountStatsJobsTest {
    /**
     * Milliseconds in one day, used to place test rows a given number of days before now.
     */
    private static final long DAY = 86_400_000L;
    /**
     * d1 is three days back and d2 one day back, so both fall inside the five-day window that
     * perPeriod picks, with d1 before d2.
     */
    private final long now = System.currentTimeMillis(), d1 = now - 3 * DAY, d2 = now - DAY;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A static field keeps its value between tests in the same process, so a login in one test
        // could otherwise leak into the next.
        MainActivity.loggedin = false;
    }

    // cat 2 (Nourriture): 10 on d1, 20 on d2; cat 7 (Transport): 45 on d1; income 100 on d1.
    private void data() {
        // With these rows, expenses total 10 + 45 + 20 = 75 and the single income is 100.
        sd().addExpense(2, "food1", 10, d1);
        sd().addExpense(7, "bus", 45, d1);
        sd().addExpense(2, "food2", 20, d2);
        sd().addIncome("cash", 100f, d1);
    }

    private StatisticData sd() {
        return new StatisticData(app);
    }

    /**
     * The preferences file the app reads its settings from, such as "alimentation", "change_rate"
     * and "patternPassword".
     */
    private SharedPreferences params() {
        return app.getSharedPreferences("params", Context.MODE_PRIVATE);
    }

    /**
     * Expected amounts go through the app's own formatter, so they follow the saved currency, as
     * job10 checks with EUR and JPY.
     */
    private String money(float amount) {
        return Utils.myFormatCurrency(app, amount);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Label used by the per-day reports: the day name, a space, then the formatted date.
     */
    private static String day(long d) {
        return Utils.getDayName(d) + " " + Utils.myDateFormat(d);
    }

    /** Home from the launcher, then a tap on one of its tiles. */
    private <T extends Activity> T open(int tile, Class<T> type) {
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers are ready.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity(); // the recent expenses on top
        // Because the recent-expenses intent was consumed first, next() sees the one this tile
        // click starts.
        home.findViewById(tile).performClick();
        return next(home, type);
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test if the previous screen started another activity; if it started none, the
        // null intent throws here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the real intent passes its extras, such as the report "type", to the new
        // activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<Object> items(Adapter adapter) {
        List<Object> items = new ArrayList<>();
        // A null adapter yields an empty list instead of throwing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) items.add(adapter.getItem(i));
        return items;
    }

    // ---------------------------------------------------------------- job 8

    @Test
    public void job08_accountShowsBalanceAndAddsCashIncome() {
        // A lone 50 expense with no income gives a balance of -50, shown on the pink panel.
        sd().addExpense(2, "x", 50, now);
        Compte compte = open(R.id.cmdAccount, Compte.class);
        View panel = compte.findViewById(R.id.lLAccount);
        assertEquals(money(-50), text(compte, R.id.tvBalance));
        assertEquals(app.getColor(R.color.clear_pink), ((ColorDrawable) panel.getBackground()).getColor());

        compte.findViewById(R.id.cmdAlimentBalance).performClick(); // empty input
        ((EditText) compte.findViewById(R.id.etAlimBalance)).setText("."); // no number
        compte.findViewById(R.id.cmdAlimentBalance).performClick();
        // Neither bad input raises a toast or records anything: the balance and the single
        // transaction stay as they were.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(money(-50), text(compte, R.id.tvBalance));
        assertEquals(1, sd().getAllTransactions().getCount());

        ((EditText) compte.findViewById(R.id.etAlimBalance)).setText("80");
        compte.findViewById(R.id.cmdAlimentBalance).performClick();
        // 80 added to -50 gives 30, and the panel turns gray_blue.
        assertEquals(money(30), text(compte, R.id.tvBalance));
        assertEquals(app.getColor(R.color.gray_blue), ((ColorDrawable) panel.getBackground()).getColor());
        assertEquals(app.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertEquals(30f, sd().getAccountBalance(), 0.001);
        assertEquals(80f, sd().getTotalIncome(), 0.001);
        // The cash income is stored as a second transaction next to the expense.
        assertEquals(2, sd().getAllTransactions().getCount());
    }

    // ---------------------------------------------------------------- job 9

    private static String convert(Convert c, int from, int to, String value) {
        ((Spinner) c.findViewById(R.id.listDevise1)).setSelection(from);
        ((Spinner) c.findViewById(R.id.listDevise2)).setSelection(to);
        ((EditText) c.findViewById(R.id.etValToConvrt)).setText(value);
        // The click converts with the spinners' current selections, and the result text is read
        // right after it.
        c.findViewById(R.id.cmdParsConvert).performClick();
        return text(c, R.id.tvCvrtRes);
    }

    @Test
    public void job09_converterTileOpensConvertAtSavedRate() {
        params().edit().putFloat("change_rate", 100f).commit();
        Convert convert = open(R.id.cmdConvert, Convert.class);
        // With a saved rate of 100, index 0 to index 1 multiplies: 2 × 100 = 200.0.
        assertEquals("200.0", convert(convert, 0, 1, "2"));
    }

    @Test
    public void job09_converterRuleFourCurrencyPairsAtDefaultRate() {
        Convert c = Robolectric.buildActivity(Convert.class).setup().get();
        // With no saved rate a default applies; the reverse pair divides by the same rate, so
        // 216.872696 goes back to 2 within rounding.
        assertEquals(216.872696, Double.parseDouble(convert(c, 0, 1, "2")), 1e-6);
        assertEquals(2.0, Double.parseDouble(convert(c, 1, 0, "216.872696")), 1e-5);
        // A same-currency pair returns the input unchanged, written as a float string.
        assertEquals("5.0", convert(c, 0, 0, "5"));
        assertEquals("7.5", convert(c, 1, 1, "7.5"));
        assertEquals("7.5", convert(c, 0, 1, "")); // empty input keeps the last result
        assertEquals("7.5", convert(c, 0, 1, "-")); // and so does a non-number
    }

    // ---------------------------------------------------------------- job 10

    @Test
    public void job10_settingsSavedAndCurrencyShownInAmounts() {
        Parametre p = open(R.id.cmdParam, Parametre.class);
        Spinner devises = p.findViewById(R.id.spDevise);
        List<Object> entries = items(devises.getAdapter());
        // Each entry must read as a label, a space and a three-letter upper-case code, for example
        // "France EUR".
        assertTrue(entries.size() > 50);
        for (Object e : entries) assertTrue(e.toString(), e.toString().matches("\\S.* [A-Z]{3}"));
        devises.setSelection(entries.indexOf("France EUR"));
        ((EditText) p.findViewById(R.id.etAlim_auto)).setText("1500");
        ((EditText) p.findViewById(R.id.etDayAlim)).setText("25");
        ((EditText) p.findViewById(R.id.etRate)).setText("120.5");
        p.findViewById(R.id.cmdAddParam).performClick();

        assertEquals(app.getString(R.string.param_add_success), ShadowToast.getTextOfLatestToast());
        assertEquals("France EUR", params().getString("devise", null));
        assertEquals(1500f, params().getFloat("alimentation", 0), 0);
        assertEquals(25, params().getInt("day_alim", 0));
        assertEquals(120.5f, params().getFloat("change_rate", 0), 0);

        sd().addExpense(2, "x", 12.5f, now);
        Compte compte = open(R.id.cmdAccount, Compte.class);
        // -12.5 is formatted with two decimals in the default locale and followed by the code of
        // the chosen entry.
        assertEquals(String.format("%.2f", -12.5f) + " EUR", text(compte, R.id.tvBalance));
    }

    @Test
    public void job10_settingsRuleSavesOnlyFilledBlocksAndShowsSavedValues() {
        Parametre p = Robolectric.buildActivity(Parametre.class).setup().get();
        ((EditText) p.findViewById(R.id.etRate)).setText("90");
        p.findViewById(R.id.cmdAddParam).performClick(); // amount and day empty
        // Only the rate block was filled, so only change_rate is written.
        assertEquals(90f, params().getFloat("change_rate", 0), 0);
        assertFalse(params().contains("devise") || params().contains("day_alim"));
        // A value that is no number, or a day past the int range, saves nothing.
        for (String[] bad : new String[][]{{".", "5", "80"}, {"1500", "99999999999", "80"}, {"", "", "."}}) {
            ((EditText) p.findViewById(R.id.etAlim_auto)).setText(bad[0]);
            ((EditText) p.findViewById(R.id.etDayAlim)).setText(bad[1]);
            ((EditText) p.findViewById(R.id.etRate)).setText(bad[2]);
            p.findViewById(R.id.cmdAddParam).performClick();
        }
        // Each bad row holds one unusable field, and then none of its fields is saved: even the
        // valid rate 80 in the first two rows leaves change_rate at 90.
        assertFalse(params().contains("alimentation") || params().contains("day_alim"));
        assertEquals(90f, params().getFloat("change_rate", 0), 0);

        // Values written straight to the preferences show up when a new instance fills its fields.
        params().edit().putString("devise", "Japan JPY").putInt("day_alim", 5).commit();
        p = Robolectric.buildActivity(Parametre.class).setup().get();
        // The stored float comes back through its string form, so 90 shows as "90.0".
        assertEquals("90.0", text(p, R.id.etRate));
        assertEquals("5", text(p, R.id.etDayAlim));
        assertEquals("Japan JPY", ((Spinner) p.findViewById(R.id.spDevise)).getSelectedItem());
        // money() now appends the saved JPY code.
        assertEquals(String.format("%.2f", 3f) + " JPY", money(3));
    }

    // ---------------------------------------------------------------- job 11

    /** Touches down on the first dot, moves over the others, lifts. */
    private static void draw(View view, int... dots) {
        // A zero width would put every dot at the origin, so the view must already be laid out.
        assertTrue(view.getWidth() > 0);
        // w and h are the cell sizes of the 3 by 3 grid. Dot n sits at the centre of column n % 3
        // and row n / 3; for example, dot 5 is column 2, row 1, at (2.5w, 1.5h).
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f, x = 0, y = 0;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            x = (dots[i] % 3 + .5f) * w;
            y = (dots[i] / 3 + .5f) * h;
            // Only the first point is a down event and the rest are moves, so the dots join into
            // one stroke.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up event at the last point completes the pattern.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void job11_switchCreatesPatternMismatchRestartsSwitchOffClears() {
        Parametre p = open(R.id.cmdParam, Parametre.class);
        SwitchMaterial lock = p.findViewById(R.id.switchPatternSecureApp);
        // Turning the switch on starts CreatePatternLock instead of setting protection at once.
        lock.performClick();
        CreatePatternLock create = next(p, CreatePatternLock.class);
        PatternLockView view = create.findViewById(R.id.createPatternLockView);

        draw(view, 0, 1, 2, 5);
        // The first drawing only moves the screen to the confirmation step.
        assertEquals(app.getString(R.string.confirm_pattern_lock_model), text(create, R.id.tvPatternTitle));
        draw(view, 0, 3, 6);
        assertEquals(app.getString(R.string.pattern_not_match), ShadowToast.getTextOfLatestToast());
        // A different second drawing is refused and the screen returns to step one without saving.
        assertEquals(app.getString(R.string.draw_pattern), text(create, R.id.tvPatternTitle));
        assertFalse(params().contains("patternPassword"));

        draw(view, 0, 3, 6);
        draw(view, 0, 3, 6);
        // Two equal drawings save the dot indices as one string, 0, 3, 6 becoming "036", and set
        // "protected".
        assertEquals("036", params().getString("patternPassword", null));
        assertTrue(params().getBoolean("protected", false));
        assertTrue(create.isFinishing());

        // The same switch, now on, turns protection off.
        lock.performClick();
        assertFalse(params().getBoolean("protected", true));
        assertEquals(app.getString(R.string.pattern_secure_deactivated), ShadowToast.getTextOfLatestToast());
    }

    private Login lockedStart() {
        // Seeds pattern 0, 1, 2, 5 with protection on, so starting home opens Login.
        params().edit().putString("patternPassword", "0125").putBoolean("protected", true).commit();
        return next(Robolectric.buildActivity(MainActivity.class).setup().get(), Login.class);
    }

    @Test
    public void job11_loginWithSavedPatternOpensHome() {
        Login login = lockedStart();
        draw(login.findViewById(R.id.loginPatternLockView), 0, 1, 2, 5);
        // A matching drawing sets the static flag, finishes Login and starts home, which this time
        // opens the recent list (MainActivity2).
        assertTrue(MainActivity.loggedin);
        assertTrue(login.isFinishing());
        MainActivity home = next(login, MainActivity.class);
        assertEquals(MainActivity2.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job11_loginRuleThreeWrongPatternsThenFourthStartCloses() {
        Login login = lockedStart();
        View view = login.findViewById(R.id.loginPatternLockView);
        // 0, 4, 8 differs from the saved "0125"; after three such tries nothing is finished or
        // started yet.
        for (int i = 0; i < 3; i++) draw(view, 0, 4, 8);
        assertFalse(login.isFinishing());
        assertFalse(MainActivity.loggedin);
        assertNull(shadowOf(login).getNextStartedActivity());

        long t = SystemClock.uptimeMillis();
        // width / 6 is half of a width / 3 cell, so (c, c) is the centre of dot 0.
        float c = view.getWidth() / 6f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c, c, 0));
        // Touching down to begin a fourth try is enough to close the screen with the attempts
        // toast.
        assertTrue(login.isFinishing());
        assertEquals(app.getString(R.string.num_login_attempts), ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- job 12

    private void pick(Activity a, int field, long date) {
        // Clicking the field opens a DatePickerDialog, and its OK button applies the date. Idling
        // the main looper then runs the posted work, so the report reloads.
        a.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Per-period report: start 5 days back, end today, picked with the two date pickers. */
    private ListView perPeriod(Intent intent) {
        StatDetails s = Robolectric.buildActivity(StatDetails.class, intent).setup().get();
        // The report fills through posted work, so the looper is idled before the pickers are
        // used.
        ShadowLooper.idleMainLooper();
        // Five days back to today covers both d1 and d2.
        pick(s, R.id.etStartDate, now - 5 * DAY);
        pick(s, R.id.etEndDate, now);
        assertEquals(Utils.myDateFormat(now - 5 * DAY), text(s, R.id.etStartDate));
        return s.findViewById(R.id.listPerPeriodStats);
    }

    private StatDetails report(Intent intent) {
        StatDetails s = Robolectric.buildActivity(StatDetails.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return s;
    }

    @Test
    public void job12_statsTotalsEntriesAndReports() {
        data();
        Stats stats = open(R.id.cmdStat, Stats.class);
        assertEquals(money(75), text(stats, R.id.tvStatTotalExpenses));
        assertEquals(money(100), text(stats, R.id.tvStatTotalIncome));

        // Separator placed between the date and the operation kind in transaction rows.
        String op = " " + app.getString(R.string.operation) + " : ";
        String f1 = Utils.myDateFormat(d1), f2 = Utils.myDateFormat(d2);
        String[] types = {"perPeriodStats", "byCategory", "totalExpenesPerDay", "byAvgPerDay",
                "minExpensePerDay", "maxExpensePerDay", "transactions", "graphicalStats"};
        // Expected rows for each type; index 0 is checked apart and index 7 opens charts. Per day,
        // d1 is 10 + 45 = 55 with an average of 55 / 2 = 27.5 and a minimum of 10. Max rows use
        // the date without the day name. Transaction rows carry the running balance: -10, -10 - 45
        // = -55, -55 - 20 = -75, then -75 + 100 = 25.
        List<?>[] expected = {null,
                Arrays.asList("Nourriture;30.0;2", "Transport;45.0;7"),
                Arrays.asList(day(d1) + ";55.0", day(d2) + ";20.0"),
                Arrays.asList(day(d1) + ";27.5", day(d2) + ";20.0"),
                Arrays.asList(day(d1) + ";10.0", day(d2) + ";20.0"),
                Arrays.asList(f1 + ";45.0", f2 + ";20.0"),
                Arrays.asList(f1 + op + "expense;-10.0", f1 + op + "expense;-55.0",
                        f2 + op + "expense;-75.0", f1 + op + "income;25.0")};
        ListView entries = stats.findViewById(R.id.listStats);
        // There are eight entries, one per type in the order of types, and clicking entry i starts
        // StatDetails with types[i].
        assertEquals(8, entries.getAdapter().getCount());
        for (int i = 0; i < 8; i++) {
            // The position and the id are both i.
            entries.performItemClick(null, i, i);
            Intent intent = shadowOf(stats).getNextStartedActivity();
            assertEquals(StatDetails.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
            if (i == 0) {
                ListView list = perPeriod(intent);
                List<Object> rows = items(list.getAdapter());
                assertEquals(3, rows.size());
                // One row per expense, newest first, so the d2 row leads.
                assertEquals(day(d2) + ";20.0;3;" + d2, rows.get(0));
            } else if (i < 7) {
                ListView list = report(intent).findViewById(R.id.listPerObjectDetails);
                assertEquals(types[i], expected[i], items(list.getAdapter()));
                // Renders row 1 and checks that its second text is the formatted amount: 45 for
                // Transport in byCategory, the running balance -55 in transactions, and the d2
                // value 20 in the day reports.
                View row = list.getAdapter().getView(1, null, list);
                assertEquals(money(i == 6 ? -55 : i == 1 ? 45 : 20),
                        ((TextView) row.findViewById(R.id.tvPerObjElement2)).getText().toString());
            }
        }
    }

    @Test
    public void job12_statsRulePerPeriodAndPerCategoryQueries() {
        sd().addExpense(2, "a", 10, 1000);
        sd().addExpense(2, "b", 5, 2000);
        sd().addExpense(7, "c", 7, 2001);
        sd().addExpense(7, "d", 1, 999);
        Cursor period = sd().getExpensesPerPeriod(1000, 2000);
        // Both bounds are included: 1000 and 2000 stay, while 999 and 2001 fall outside.
        assertEquals(2, period.getCount());
        period.moveToFirst();
        assertEquals(2000, period.getLong(3)); // newest first, both bounds kept
        // An empty range gives null, not an empty cursor.
        assertNull(sd().getExpensesPerPeriod(3000, 4000));

        // Over 1000 to 2001, category 2 sums 10 + 5 = 15 and category 7 keeps only its 7, since
        // the 1 at 999 falls out.
        Cursor byCat = sd().getTotalExpensesAmountByCategory(1000, 2001);
        assertEquals(2, byCat.getCount());
        byCat.moveToFirst();
        assertEquals("2 Nourriture 15.0", byCat.getInt(0) + " " + byCat.getString(1) + " " + byCat.getFloat(2));
        byCat.moveToNext();
        assertEquals("7 Transport 7.0", byCat.getInt(0) + " " + byCat.getString(1) + " " + byCat.getFloat(2));
        assertNull(sd().getTotalExpensesAmountByCategory(5000, 6000));
        // Without bounds, both categories still appear.
        assertEquals(2, sd().getTotalExpensesAmountByCategory().getCount());
        StatisticData one = sd();
        // The all-time total for category 7 is 7 + 1 = 8, and a category with no rows gives 0.
        assertEquals(8f, one.getTotalExpensesAmountByCategory(7), 0.001);
        assertEquals(0f, one.getTotalExpensesAmountByCategory(3), 0.001);
        // 10 + 5 + 7 + 1 = 23.
        assertEquals(23f, one.getTotalExpensesAmount(), 0.001);
        // Reports computes the same 15 for category 2.
        assertEquals(15.0, new Reports(app).getCategoryTotalExpenses(2), 0.001);
    }

    @Test
    public void job12_perPeriodReportKeepsItsStartDay() {
        // The only expense is stored at the value Utils.myDateInMillis gives for the start day
        // that perPeriod then picks.
        sd().addExpense(2, "first day", 40, Utils.myDateInMillis(now - 5 * DAY));
        ListView list = perPeriod(new Intent(app, StatDetails.class).putExtra("type", "perPeriodStats"));
        // One row shows that the start day itself is included.
        assertEquals(1, list.getAdapter().getCount());
        // A later start date, picked after the end date, reloads the list.
        pick((Activity) list.getContext(), R.id.etStartDate, now - 2 * DAY);
        // Moving the start three days later leaves the row out.
        assertEquals(0, list.getAdapter().getCount());
    }

    // ---------------------------------------------------------------- job 13

    private static ListView find(View v) {
        // Depth-first search of a view tree for the list backed by StatDetailsBoxAdapter; returns
        // null if there is none.
        if (v instanceof ListView && ((ListView) v).getAdapter() instanceof StatDetailsBoxAdapter) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The descriptions listed by the detail dialog shown last; checks the first rendered row. */
    private List<String> dialogRows() {
        // Lets the dialog's posted work finish before its list is read.
        ShadowLooper.idleMainLooper();
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> descs = new ArrayList<>();
        for (Object o : items(list.getAdapter())) descs.add(((DepenseItem) o).getDesc());
        // Renders row 0 and checks that the card shows its description and its formatted amount.
        View card = list.getAdapter().getView(0, null, list);
        assertEquals(descs.get(0), ((TextView) card.findViewById(R.id.cardDesc)).getText().toString());
        assertEquals(money(((DepenseItem) list.getAdapter().getItem(0)).getAmount()),
                ((TextView) card.findViewById(R.id.txtMontant)).getText().toString());
        return descs;
    }

    @Test
    public void job13_reportRowsOpenDetailDialogWithTheirExpenses() {
        data();
        ListView period = perPeriod(new Intent(app, StatDetails.class).putExtra("type", "perPeriodStats"));
        // Position 1 is a d1 row, since the d2 row is first; the dialog lists every expense of
        // that day, food1 and bus.
        period.performItemClick(null, 1, 0); // a row of d1
        List<String> rows = dialogRows();
        assertEquals(2, rows.size());
        assertTrue(rows.containsAll(Arrays.asList("food1", "bus")));

        StatDetails byCat = report(new Intent(app, StatDetails.class).putExtra("type", "byCategory"));
        ((ListView) byCat.findViewById(R.id.listPerObjectDetails)).performItemClick(null, 0, 2);
        assertEquals(Arrays.asList("food2", "food1"), dialogRows());
    }

    // ---------------------------------------------------------------- jobs 14 and 15

    private static List<String> chart(View chart) {
        // Y values of the first data set as strings, in entry order.
        DataSet<?> set = ((Chart<?>) chart).getData().getDataSetByIndex(0);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) values.add(String.valueOf(set.getEntryForIndex(i).getY()));
        return values;
    }

    @Test
    public void job14_graphicalStatsChartsPerCategoryOverChosenPeriod() {
        data();
        // A category 3 expense 20 days back lies outside the default period but inside the last 30
        // days.
        sd().addExpense(3, "coat", 99, now - 20 * DAY);
        Stats stats = open(R.id.cmdStat, Stats.class);
        ((ListView) stats.findViewById(R.id.listStats)).performItemClick(null, 7, 7);
        StatDetails details = next(stats, StatDetails.class);
        ShadowLooper.idleMainLooper();
        GraphicalStatsActivity g = next(details, GraphicalStatsActivity.class);
        ShadowLooper.idleMainLooper();
        // The bar and pie charts show the same per-category totals, category 2 then 7: 30 and 45.
        assertEquals(Arrays.asList("30.0", "45.0"), chart(g.findViewById(R.id.barChartStats)));
        assertEquals(Arrays.asList("30.0", "45.0"), chart(g.findViewById(R.id.mPieChartStats)));

        ((Spinner) g.findViewById(R.id.spPeriodList)).setSelection(2); // last 30 days
        ShadowLooper.idleMainLooper();
        // Widening the period adds category 3's 99 between categories 2 and 7.
        assertEquals(Arrays.asList("30.0", "99.0", "45.0"), chart(g.findViewById(R.id.barChartStats)));
        assertEquals(Arrays.asList("30.0", "99.0", "45.0"), chart(g.findViewById(R.id.mPieChartStats)));
    }

    @Test
    public void job14_emptyDatabaseShowsEmptyCharts() {
        GraphicalStatsActivity g = Robolectric.buildActivity(GraphicalStatsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With no rows, both charts still load but hold no entries.
        assertTrue(chart(g.findViewById(R.id.barChartStats)).isEmpty());
        assertTrue(chart(g.findViewById(R.id.mPieChartStats)).isEmpty());
    }

    private View host(Fragment fragment) {
        // StatisticsDetails serves only as the host activity; commitNow attaches the fragment
        // synchronously, so getView() is ready.
        AppCompatActivity host = Robolectric.buildActivity(StatisticsDetails.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void job15_chartScreensOpenAndSlidesChartPerCategoryTotals() {
        // Screen checks: each activity opens and has its chart or total view.
        assertTrue(Robolectric.buildActivity(PieGraphicAnalytics.class).setup().get()
                .findViewById(R.id.mPieChartAnalytic) instanceof Chart);
        assertTrue(Robolectric.buildActivity(StatisticsDetails.class).setup().get()
                .findViewById(R.id.tvStatTotalExpenses) instanceof TextView);
        data();
        // Both slides chart the per-category totals of data(): 30 for category 2 and 45 for
        // category 7.
        assertEquals(Arrays.asList("30.0", "45.0"), chart(host(new BarCharSlideFragment()).findViewById(R.id.barChartStats)));
        assertEquals(Arrays.asList("30.0", "45.0"), chart(host(new PieChartSlideFragment()).findViewById(R.id.mPieChartAnalytic1)));
    }

    @Test
    public void job15_slidesShowEmptyChartWithoutExpenses() {
        // Without expenses, both slides render charts with no entries.
        assertTrue(chart(host(new BarCharSlideFragment()).findViewById(R.id.barChartStats)).isEmpty());
        assertTrue(chart(host(new PieChartSlideFragment()).findViewById(R.id.mPieChartAnalytic1)).isEmpty());
    }
}
