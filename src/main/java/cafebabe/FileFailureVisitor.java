/*
 * Sends every visitFileFailed call through the failureHandler field.
 */
package cafebabe;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;

/**
 * 文件失败访问者
 */
public abstract class FileFailureVisitor extends SimpleFileVisitor<Path> {

    /**
     * The field is final and bound to superVisitFileFailed, so a failed file always ends in
     * SimpleFileVisitor's default handling, which rethrows exc.
     */
    public final IoBiFunction<Path, IOException, FileVisitResult> failureHandler = this::superVisitFileFailed;

    public final FileVisitResult superVisitFileFailed(Object object, IOException exc) throws IOException {
        return super.visitFileFailed((Path) object, exc);
    }

    @Override
    public FileVisitResult visitFileFailed(Path path, IOException exc) throws IOException {
        return failureHandler.apply(path, exc);
    }

}
