package unnamed;

import java.util.ArrayList;

/** Stand-in for kotlin.collections.builders.ListBuilder (buildList { add(...) }). */
public final class ModifierListHolder extends ArrayList<Object> {
}
