package com.fenravex.projetdam_09.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenravex.projetdam_09.StatisticData;
import com.fenravex.projetdam_09.Utils;

/**
 * Monthly salary work: adds the "alimentation" amount saved in Settings as an income. state_alim
 * stays as Settings' Save left it, so each start schedules the next pay day.
 */
public class PlannedTaskManager extends Worker {

    public PlannedTaskManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        SharedPreferences settings = context.getSharedPreferences("params", Context.MODE_PRIVATE);
        float amount = settings.getFloat("alimentation", 0);
        // addIncome also appends the raised balance to the account table.
        new StatisticData(context).addIncome("alimentation", amount,
                Utils.myDateInMillis(System.currentTimeMillis()));
        return Result.success();
    }
}
