/*
 * Static pass-throughs to WindowMetricsCalculator's companion for getting the calculator,
 * installing a decorator around it and resetting it; all calls share one companion, so an override
 * changes later getOrCreate results.
 */
package unnamed;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public abstract class WindowMetricsCalculatorProvider {
    // Reads the companion once when this class is initialized.
    static {
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    public static WindowMetricsCalculator getOrCreate() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    public static void overrideDecorator(WindowMetricsCalculatorDecorator windowMetricsCalculatorDecorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(windowMetricsCalculatorDecorator);
    }

    /**
     * Undoes any decorator set through overrideDecorator.
     */
    public static void reset() {
        WindowMetricsCalculator.Companion.reset();
    }
}
