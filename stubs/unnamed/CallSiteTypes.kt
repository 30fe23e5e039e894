package unnamed

// Stand-ins for the library composables (and their argument types) that ComposableCallSite's restart
// lambda calls again: Material3 internals no job reaches through it (the real composables restart
// themselves), so the plainest that compiles.

class ListModel
class TextFieldModel
class ContentInsets
class ScrollModel
class ThemeSpec
class TabModel
class ControlColors
class SheetModel
class IconSpec
class MenuModel

object ListScreens {
    @JvmStatic fun ListContent(list: ListModel, field: TextFieldModel, insets: ContentInsets, enabled: Boolean,
                               scroll: ScrollModel, theme: ThemeSpec, composer: UiComposer, changed: Int) {}
}

object TabComposables {
    @JvmStatic fun TabBar(enabled: Boolean, tab: TabModel, modifier: UiModifier, colors: ControlColors,
                          shape: ShapeSpec, otherShape: ShapeSpec, composer: UiComposer, changed: Int) {}
}

object FieldComposables {
    @JvmStatic fun LabeledField(text: String, enabled: Boolean, scope: ScopeArg, modifier: UiModifier,
                                content: ThreeArgFunction, action: ZeroArgAction, composer: UiComposer, changed: Int) {}
}

object ThemeComposables {
    @JvmStatic fun ThemedContent(theme: ThemeSpec, action: ZeroArgAction, modifier: UiModifier, enabled: Boolean,
                                 menu: MenuModel, padding: PaddingSpec, composer: UiComposer, changed: Int) {}
}
