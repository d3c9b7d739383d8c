/*
 * Creates a FileSystemLoopException carrying the given path string and returns it without
 * throwing.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

public abstract class FileSystemLoopExceptions {
   public static FileSystemLoopException newLoopException(String path) {
      return new FileSystemLoopException(path);
   }
}
