package app.path;

import androidx.annotation.RestrictTo;

/**
 * Marker interface indicating library-only visibility.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface LibraryMarker {
}
