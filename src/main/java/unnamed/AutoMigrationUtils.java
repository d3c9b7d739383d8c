/*
 * Takes an auto-migration spec and a database and returns without touching either of them.
 */
package unnamed;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AutoMigrationUtils {
   public static void applyAutoMigration(AutoMigrationSpec spec, SupportSQLiteDatabase database) {
   }
}
