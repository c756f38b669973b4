/*
 * An empty subclass, so all of its behaviour comes from androidx FileProvider.
 */
package lyrical.status.godlyricalstatus;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
