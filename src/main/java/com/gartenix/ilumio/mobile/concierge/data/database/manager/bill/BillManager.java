/*
 * Every read and write goes through ConciergeApplication.getDatabase().getBillDao(), and the
 * nested BillDao runs each one as an ActiveAndroid query on the BillModel table. getTotalSum loads
 * all rows with getAll and totals them in memory, with parsePrice turning the stored price text
 * into a number.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.bill;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.bill.BillModel;

import java.util.List;

/**
 * The stored bill of the current reservation; the total is the sum of price times quantity.
 */
public class BillManager extends BaseManager<BillModel> {

    private static BillManager instance;

    public static BillManager getInstance() {
        // Locking on the class keeps two threads that make their first call at the same time from
        // creating two instances.
        synchronized (BillManager.class) {
            if (instance == null)
                instance = new BillManager();
        }
        return instance;
    }

    public List<BillModel> getAll() {
        return ConciergeApplication.getDatabase().getBillDao().getAll();
    }

    public int getBillItemsCount() {
        return ConciergeApplication.getDatabase().getBillDao().count();
    }

    /**
     * Example: rows ("2.50", quantity 2) and ("n/a", quantity 3) give 5.0 + 0 = 5.0; an empty
     * table gives 0.0, so the result is never null.
     */
    public Double getTotalSum() {
        double sum = 0;
        for (BillModel bill : getAll()) {
            sum += parsePrice(bill.getPrice()) * bill.getQuantity();
        }
        return sum;
    }

    /**
     * A missing or unreadable price counts as 0.
     */
    private static double parsePrice(String price) {
        try {
            // The null check is needed because Double.parseDouble(null) throws
            // NullPointerException, which the catch below does not handle.
            return price == null ? 0 : Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void deleteAll() {
        ConciergeApplication.getDatabase().getBillDao().deleteAll();
    }

    @Override
    public void save(BillModel bill) {
        ConciergeApplication.getDatabase().getBillDao().save(bill);
    }

    public static class BillDao {

        public List<BillModel> getAll() {
            return new Select().from(BillModel.class).execute();
        }

        public int count() {
            return new Select().from(BillModel.class).count();
        }

        public void deleteAll() {
            new Delete().from(BillModel.class).execute();
        }

        public void save(BillModel bill) {
            bill.save();
        }
    }
}
