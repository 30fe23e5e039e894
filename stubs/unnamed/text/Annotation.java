package unnamed.text;

/** Stand-in for androidx.compose.ui.text.AnnotatedString.Annotation (outside package unnamed, so as
 *  not to shadow kotlin.Annotation there). */
public interface Annotation {
}
