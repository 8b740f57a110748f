/*
 * Serves as the application class: at startup it registers the app's notification channel, and it
 * holds the fixed table of expense categories. Each category pairs a name from the
 * listOfCategories string array with an icon and a numeric id. The static lookups rebuild or reuse
 * one shared static list to translate between names, ids and icons, returning 0 or an empty string
 * when nothing matches.
 */
package com.fenravex.projetdam_09;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

public class ListeCategories extends Application {
    /**
     * The same text is used as both the channel id and its visible name.
     */
    public static final String CHANNEL_ID="xPense Manager";

    /**
     * Shared by every static lookup and rewritten by getCategoriesList, so whichever method ran
     * last decides its contents.
     */
    private static ArrayList<CategorieItem> catList; // types de categorie

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android O on, so nothing is registered on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "xPense Manager",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    public ArrayList<CategorieItem> getCategoriesList() {

        // The array must hold at least 22 names, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String []listOfCategories=this.getResources().getStringArray(R.array.listOfCategories);

        catList = new ArrayList<CategorieItem>();
        catList.add(new CategorieItem(listOfCategories[0], R.drawable.tous, 1));
        catList.add(new CategorieItem(listOfCategories[1], R.drawable.food, 2));
        catList.add(new CategorieItem(listOfCategories[2], R.drawable.clothes, 3));
        catList.add(new CategorieItem(listOfCategories[3], R.drawable.tel, 4));
        catList.add(new CategorieItem(listOfCategories[4], R.drawable.tech, 5));
        catList.add(new CategorieItem(listOfCategories[5], R.drawable.ic_books, 6));
        catList.add(new CategorieItem(listOfCategories[6], R.drawable.transport, 7));
        catList.add(new CategorieItem(listOfCategories[7], R.drawable.hotels2, 8));
        catList.add(new CategorieItem(listOfCategories[8], R.drawable.bureautique, 9));
        catList.add(new CategorieItem(listOfCategories[9], R.drawable.auotmobiles, 10));
        catList.add(new CategorieItem(listOfCategories[10], R.drawable.donations, 11));
        // Ids do not follow positions: index 11 gets id 13, and the last entry, index 21, gets id
        // 12.
        catList.add(new CategorieItem(listOfCategories[11], R.drawable.cachier, 13));
        catList.add(new CategorieItem(listOfCategories[12], R.drawable.travels, 14));
        catList.add(new CategorieItem(listOfCategories[13], R.drawable.medic, 15));
        catList.add(new CategorieItem(listOfCategories[14], R.drawable.bills, 16));
        catList.add(new CategorieItem(listOfCategories[15], R.drawable.rent, 17));
        catList.add(new CategorieItem(listOfCategories[16], R.drawable.education, 18));
        catList.add(new CategorieItem(listOfCategories[17], R.drawable.entertainment, 19));
        catList.add(new CategorieItem(listOfCategories[18], R.drawable.money_transfert, 20));
        catList.add(new CategorieItem(listOfCategories[19], R.drawable.sport, 21));
        catList.add(new CategorieItem(listOfCategories[20], R.drawable.shopping, 22));
        catList.add(new CategorieItem(listOfCategories[21], R.drawable.autre, 12));

        return catList;
    }

    /**
     * Builds the same table as getCategoriesList, for static callers that have only a Context.
     */
    private static void initCategoriesList(Context ctx){

        String []listOfCategories=ctx.getResources().getStringArray(R.array.listOfCategories);


        catList = new ArrayList<CategorieItem>();
        catList.add(new CategorieItem(listOfCategories[0], R.drawable.tous, 1));
        catList.add(new CategorieItem(listOfCategories[1], R.drawable.food, 2));
        catList.add(new CategorieItem(listOfCategories[2], R.drawable.clothes, 3));
        catList.add(new CategorieItem(listOfCategories[3], R.drawable.tel, 4));
        catList.add(new CategorieItem(listOfCategories[4], R.drawable.tech, 5));
        catList.add(new CategorieItem(listOfCategories[5], R.drawable.ic_books, 6));
        catList.add(new CategorieItem(listOfCategories[6], R.drawable.transport, 7));
        catList.add(new CategorieItem(listOfCategories[7], R.drawable.hotels2, 8));
        catList.add(new CategorieItem(listOfCategories[8], R.drawable.bureautique, 9));
        catList.add(new CategorieItem(listOfCategories[9], R.drawable.auotmobiles, 10));
        catList.add(new CategorieItem(listOfCategories[10], R.drawable.donations, 11));
        catList.add(new CategorieItem(listOfCategories[11], R.drawable.cachier, 13));
        catList.add(new CategorieItem(listOfCategories[12], R.drawable.travels, 14));
        catList.add(new CategorieItem(listOfCategories[13], R.drawable.medic, 15));
        catList.add(new CategorieItem(listOfCategories[14], R.drawable.bills, 16));
        catList.add(new CategorieItem(listOfCategories[15], R.drawable.rent, 17));
        catList.add(new CategorieItem(listOfCategories[16], R.drawable.education, 18));
        catList.add(new CategorieItem(listOfCategories[17], R.drawable.entertainment, 19));
        catList.add(new CategorieItem(listOfCategories[18], R.drawable.money_transfert, 20));
        catList.add(new CategorieItem(listOfCategories[19], R.drawable.sport, 21));
        catList.add(new CategorieItem(listOfCategories[20], R.drawable.shopping, 22));
        catList.add(new CategorieItem(listOfCategories[21], R.drawable.autre, 12));

    }

    public String [] getCategoriesNamesList(){
        return getApplicationContext().getResources().getStringArray(R.array.listOfCategories);
    }

    public static int getCategoryId(Context ctx, String catName) {
        // The list is rebuilt on each call, so names come from the current resources. The first
        // name that matches wins, and an unknown name yields 0.
        initCategoriesList(ctx);
        int catId = 0;
        for (int i = 0; i < catList.size(); i++) {
            if (catList.get(i).getName().equals(catName)) {
                catId = catList.get(i).getId();
                break;
            }
        }
        return catId;
    }

    public static String getCategoryName(Context ctx, int catId) {
        // For example, id 12 resolves to listOfCategories[21], the last entry, and an unknown id
        // gives "".
        initCategoriesList(ctx);
        String catName = "";
        for (int i = 0; i < catList.size(); i++) {
            if (catList.get(i).getId() == catId) {
                catName = catList.get(i).getName();
                break;
            }
        }
        return catName;
    }
    public static int getImageId(Context ctx, String catName) {

        // Unlike the other lookups, the list is built only when absent, so an existing list from
        // any earlier call is reused.
        if(catList==null)
            initCategoriesList(ctx);

        int imgId = 0;
        for (int i = 0; i < catList.size(); i++) {
            if (catList.get(i).getName().equals(catName)) {
                imgId = catList.get(i).getImgId();
                break;
            }
        }
        return imgId;
    }

}
