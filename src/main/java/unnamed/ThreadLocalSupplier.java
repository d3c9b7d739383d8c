/*
 * Gives each thread its own value, made by the stored supplier on that thread's first get.
 */
package unnamed;

import java.util.function.Supplier;

public final class ThreadLocalSupplier<T> extends ThreadLocal<T> {
    public final Supplier<T> supplier;

    public ThreadLocalSupplier(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override // java.lang.ThreadLocal
    protected T initialValue() {
        return this.supplier.get();
    }
}
