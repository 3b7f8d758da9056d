package com.garvarel.careu.ecgpatch.data.ecg;

/**
 * Lazily created singleton.
 */
public class WorkAllMonitor extends BaseMonitor {
    private static volatile WorkAllMonitor instance;
    public static final int mode = 1;
    private static final short[] cbDataIds = {
            (short) 0x100,
            (short) 0x200,
            (short) 0x400,
            (short) 0x800,
            (short) 0x1000,
            (short) 0x2000,
            (short) 0x02,
            (short) 0x10
    };

    /**
     * Double-checked locking makes concurrent first calls share one instance.
     */
    public static WorkAllMonitor getSingleton() {
        if (instance == null) {
            synchronized (WorkAllMonitor.class) {
                if (instance == null) {
                    instance = new WorkAllMonitor();
                }
            }
        }
        return instance;
    }


    private WorkAllMonitor() {
        // Passes mode 1 and the id table to BaseMonitor unchanged.
        super(mode, cbDataIds, (short) 0x8080);
    }

}
