/*
 * Read-only summary: three float balances plus a list of Incom entries and a list of ApplyCashout
 * entries. Nothing here assigns the fields or totals the lists, and nothing checks the lists
 * against the floats.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.util.List;

public class IncomeBean {
    private float nowBalance;
    private float account;
    private float totalCashout;
    private List<Incom> incomes;
    private List<ApplyCashout> applyCashout;

    public float getNowBalance() {
        return nowBalance;
    }

    public float getAccount() {
        return account;
    }

    public float getTotalCashout() {
        return totalCashout;
    }

    public List<Incom> getIncomes() {
        return incomes;
    }

    public List<ApplyCashout> getApplyCashout() {
        return applyCashout;
    }

    /**
     * One income entry: an int type code and a float amount.
     */
    public static class Incom {
        private int type;
        private float income;

        public int getType() {
            return type;
        }

        public float getIncome() {
            return income;
        }
    }

    /**
     * One cashout entry: an int status code and a float amount.
     */
    public static class ApplyCashout {
        private int payStatus;
        private float cashout;

        public int getPayStatus() {
            return payStatus;
        }

        public float getCashout() {
            return cashout;
        }
    }
}
