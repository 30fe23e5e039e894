/*
 * Captures the arguments of one of five composable calls so the call can be replayed later with
 * only a composer and a flag value. Each constructor writes a fixed variant number and spreads its
 * parameters over the shared slots first to fifth, plus enabled and changedFlags, in an order that
 * differs per constructor. invoke reads variant, casts each slot back to the type that constructor
 * stored, forces bit 0 of changedFlags, passes the result through
 * RecomposeFlags.updateChangedFlags and calls the matching target with the composer taken from its
 * first argument. Slot types therefore depend on variant and must be read only through the
 * matching branch.
 */
package unnamed;

public final class ComposableCallSite implements Invokable {
    /**
     * Set only by the constructors, to a value from 0 to 4; it is the only key invoke uses to
     * decide how to cast the slots.
     */
    public final byte variant;
    /**
     * Typed Object because each constructor stores a different type here: first holds a ListModel
     * in variant 0, a String in variant 2 and a ZeroArgAction in variant 4.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Stored unchanged; invoke ORs in bit 0 only for the call it makes, so the field keeps the
     * caller's value.
     */
    public final int changedFlags;

    public ComposableCallSite(ListModel first, TextFieldModel second, ContentInsets third, boolean enabled, ScrollModel fourth, ThemeSpec fifth, int changedFlags) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    public ComposableCallSite(boolean enabled, TabModel first, UiModifier second, ControlColors third, ShapeSpec fourth, ShapeSpec fifth, int changedFlags) {
        this.variant = 1;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    public ComposableCallSite(String first, boolean enabled, ScopeArg second, UiModifier third, ThreeArgFunction fourth, ZeroArgAction fifth, int changedFlags) {
        this.variant = 2;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 3: fifth holds an Invokable that invoke hands to Panel as its content argument.
     */
    public ComposableCallSite(UiModifier first, ZeroArgAction second, boolean enabled, SheetModel third, IconSpec fourth, Invokable fifth, int changedFlags) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 4 takes a ThemeSpec as its first parameter but stores it in fifth; invoke reads it
     * back from fifth and passes it first to ThemedContent, so the original argument order is
     * restored.
     */
    public ComposableCallSite(ThemeSpec fifth, ZeroArgAction first, UiModifier second, boolean enabled, MenuModel third, PaddingSpec fourth, int changedFlags) {
        this.variant = 4;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * obj must be a UiComposer and obj2 an Integer; the Integer's value is not used, but a null
     * obj2 throws NullPointerException from getClass(). Every branch returns UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ListModel listModel = (ListModel) this.first;
                TextFieldModel textFieldModel = (TextFieldModel) this.second;
                ContentInsets contentInsets = (ContentInsets) this.third;
                ScrollModel scrollModel = (ScrollModel) this.fourth;
                ThemeSpec themeSpec = (ThemeSpec) this.fifth;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is always set before the update: changedFlags 6 becomes 7, and 1 stays 1.
                // The updated value goes to the callee as its last argument.
                int flags = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
                ListScreens.ListContent(listModel, textFieldModel, contentInsets, this.enabled, scrollModel, themeSpec, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 1: {
                TabModel tabModel = (TabModel) this.first;
                UiModifier modifier = (UiModifier) this.second;
                ControlColors colors = (ControlColors) this.third;
                ShapeSpec shape = (ShapeSpec) this.fourth;
                ShapeSpec otherShape = (ShapeSpec) this.fifth;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
                TabComposables.TabBar(this.enabled, tabModel, modifier, colors, shape, otherShape, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 2: {
                String text = (String) this.first;
                ScopeArg scope = (ScopeArg) this.second;
                UiModifier modifier = (UiModifier) this.third;
                ThreeArgFunction content = (ThreeArgFunction) this.fourth;
                ZeroArgAction action = (ZeroArgAction) this.fifth;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
                FieldComposables.LabeledField(text, this.enabled, scope, modifier, content, action, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 3: {
                UiModifier modifier = (UiModifier) this.first;
                ZeroArgAction action = (ZeroArgAction) this.second;
                SheetModel sheetModel = (SheetModel) this.third;
                IconSpec iconSpec = (IconSpec) this.fourth;
                Invokable content = (Invokable) this.fifth;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
                CoroutineLauncher.Panel(modifier, action, this.enabled, sheetModel, iconSpec, content, composer, flags);
                return UnitResult.INSTANCE;
            }
            // Only variant 4 reaches this branch, because no constructor sets any other value
            // outside 0 to 3.
            default: {
                ThemeSpec themeSpec = (ThemeSpec) this.fifth;
                ZeroArgAction action = (ZeroArgAction) this.first;
                UiModifier modifier = (UiModifier) this.second;
                MenuModel menuModel = (MenuModel) this.third;
                PaddingSpec paddingSpec = (PaddingSpec) this.fourth;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
                ThemeComposables.ThemedContent(themeSpec, action, modifier, this.enabled, menuModel, paddingSpec, composer, flags);
                return UnitResult.INSTANCE;
            }
        }
    }
}
