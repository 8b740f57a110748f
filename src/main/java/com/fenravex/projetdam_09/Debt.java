/*
 * Holds one debt as read for the debt list: every field is set once by the constructor and only
 * read through getters. DebtManagerAdapter shows its name, amount, dates and description, and
 * passes its id to the delete call.
 */
package com.fenravex.projetdam_09;

/**
 * One debt row. The dates are already formatted as text (dd/MM/yyyy).
 */
public class Debt {
    private int id;
    private int type;
    private String name;
    /**
     * Shown through Utils.myFormatCurrency, which prints it with two decimals.
     */
    private float amount;
    private String addDate;
    private String deadline;
    private String description;

    public Debt(int id, int type, String name, float amount, String addDate, String deadline,
                String description) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.amount = amount;
        this.addDate = addDate;
        this.deadline = deadline;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public float getAmount() {
        return amount;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDescription() {
        return description;
    }
}
