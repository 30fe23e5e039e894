package unnamed;

import com.norvorix.support.data.Priority;
import com.norvorix.support.data.SavedTicket;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ANCESTOR_ORDER = new OrderComparator((byte) 0);
    public static final OrderComparator BOUNDS_ASCENDING = new OrderComparator((byte) 1);
    public static final OrderComparator DEPTH_ORDER = new OrderComparator((byte) 2);
    public static final OrderComparator BOUNDS_DESCENDING = new OrderComparator((byte) 3);
    public static final OrderComparator POSITION_ORDER = new OrderComparator((byte) 4);
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                FocusModifier firstModifier = (FocusModifier) o;
                FocusModifier secondModifier = (FocusModifier) o2;
                if (!ChangedFlags.isFocusModifier(firstModifier) || !ChangedFlags.isFocusModifier(secondModifier)) {
                    if (ChangedFlags.isFocusModifier(firstModifier)) {
                        return -1;
                    }
                    return ChangedFlags.isFocusModifier(secondModifier) ? 1 : 0;
                }
                FocusNode firstNode = FocusTraversal.findNode(firstModifier);
                FocusNode secondNode = FocusTraversal.findNode(secondModifier);
                if (StringCompare.equal(firstNode, secondNode)) {
                    return 0;
                }
                // Build each node's ancestor chain with the root first
                FocusNode[] firstPath = new FocusNode[16];
                int firstCount = 0;
                FocusNode node = firstNode;
                while (node != null) {
                    int newFirstCount = firstCount + 1;
                    if (firstPath.length < newFirstCount) {
                        int pathLength = firstPath.length;
                        FocusNode[] grownFirstPath = new FocusNode[Math.max(newFirstCount, pathLength * 2)];
                        System.arraycopy(firstPath, 0, grownFirstPath, 0, pathLength);
                        firstPath = grownFirstPath;
                    }
                    int firstShift = firstCount - 0;
                    if (firstShift != 0) {
                        System.arraycopy(firstPath, 0, firstPath, 0 + 1, firstShift);
                    }
                    firstPath[0] = node;
                    node = node.getParent();
                    firstCount = newFirstCount;
                }
                FocusNode[] secondPath = new FocusNode[16];
                int secondCount = 0;
                FocusNode otherNode = secondNode;
                while (otherNode != null) {
                    int newSecondCount = secondCount + 1;
                    if (secondPath.length < newSecondCount) {
                        int otherPathLength = secondPath.length;
                        FocusNode[] grownSecondPath = new FocusNode[Math.max(newSecondCount, otherPathLength * 2)];
                        System.arraycopy(secondPath, 0, grownSecondPath, 0, otherPathLength);
                        secondPath = grownSecondPath;
                    }
                    int secondShift = secondCount - 0;
                    if (secondShift != 0) {
                        System.arraycopy(secondPath, 0, secondPath, 0 + 1, secondShift);
                    }
                    secondPath[0] = otherNode;
                    otherNode = otherNode.getParent();
                    secondCount = newSecondCount;
                }
                int firstLast = firstCount - 1;
                int secondLast = secondCount - 1;
                int min = Math.min(firstLast, secondLast);
                if (min >= 0) {
                    int index = 0;
                    while (true) {
                        if (!StringCompare.equal(firstPath[index], secondPath[index])) {
                            FocusNode firstAncestor = firstPath[index];
                            FocusNode secondAncestor = secondPath[index];
                            return StringCompare.compare(firstAncestor.getPlaceOrder(), secondAncestor.getPlaceOrder());
                        } else if (index == min) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                kotlin.jvm.internal.Intrinsics.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
                return 0;
            case 1:
                FocusItem leftItem = (FocusItem) o;
                FocusItem rightItem = (FocusItem) o2;
                Bounds leftBounds = leftItem.getBounds();
                Bounds rightBounds = rightItem.getBounds();
                int byLeft = Float.compare(leftBounds.left, rightBounds.left);
                if (byLeft != 0) {
                    return byLeft;
                }
                int byTop = Float.compare(leftBounds.top, rightBounds.top);
                if (byTop != 0) {
                    return byTop;
                }
                int byBottom = Float.compare(leftBounds.bottom, rightBounds.bottom);
                return byBottom != 0 ? byBottom : Float.compare(leftBounds.right, rightBounds.right);
            case 2:
                FocusNode depthFirst = (FocusNode) o;
                FocusNode depthSecond = (FocusNode) o2;
                int byDepth = StringCompare.compare(depthSecond.zIndex, depthFirst.zIndex);
                return byDepth == 0 ? StringCompare.compare(depthFirst.hashCode(), depthSecond.hashCode()) : byDepth;
            case 3:
                FocusItem startItem = (FocusItem) o;
                FocusItem endItem = (FocusItem) o2;
                Bounds startBounds = startItem.getBounds();
                Bounds endBounds = endItem.getBounds();
                int byRight = Float.compare(endBounds.right, startBounds.right);
                if (byRight != 0) {
                    return byRight;
                }
                int byTopDescending = Float.compare(startBounds.top, endBounds.top);
                if (byTopDescending != 0) {
                    return byTopDescending;
                }
                int byBottomDescending = Float.compare(startBounds.bottom, endBounds.bottom);
                return byBottomDescending != 0 ? byBottomDescending : Float.compare(endBounds.left, startBounds.left);
            case 4:
                NameValuePair firstPair = (NameValuePair) o;
                NameValuePair secondPair = (NameValuePair) o2;
                int byPairTop = Float.compare(((Bounds) firstPair.value).top, ((Bounds) secondPair.value).top);
                return byPairTop == 0 ? Float.compare(((Bounds) firstPair.value).bottom, ((Bounds) secondPair.value).bottom) : byPairTop;
            case 5:
                return Integer.valueOf(((Priority) o).value).compareTo(Integer.valueOf(((Priority) o2).value));
            case 6:
                return Integer.valueOf(((Priority) o).value).compareTo(Integer.valueOf(((Priority) o2).value));
            case 7:
                Comparable otherLabel = ((SavedTicket) o2).updatedAt;
                Comparable otherOrEmpty = otherLabel == null ? "" : otherLabel;
                String label = ((SavedTicket) o).updatedAt;
                if (label == null) {
                    label = "";
                }
                return otherOrEmpty.compareTo(label);
            case 8:
                String firstKey = (String) o;
                String secondKey = (String) o2;
                firstKey.getClass();
                secondKey.getClass();
                int commonLength = Math.min(firstKey.length(), secondKey.length());
                for (int pos = 4; pos < commonLength; pos++) {
                    char firstChar = firstKey.charAt(pos);
                    char secondChar = secondKey.charAt(pos);
                    if (firstChar != secondChar) {
                        if (StringCompare.compare(firstChar, secondChar) >= 0) {
                            return 1;
                        }
                        return -1;
                    }
                }
                int firstLength = firstKey.length();
                int secondLength = secondKey.length();
                return firstLength == secondLength ? 0 : firstLength >= secondLength ? 1 : -1;
            case 9:
                FocusNode orderFirst = (FocusNode) o;
                FocusNode orderSecond = (FocusNode) o2;
                int byOrder = StringCompare.compare(orderFirst.zIndex, orderSecond.zIndex);
                return byOrder == 0 ? StringCompare.compare(orderFirst.hashCode(), orderSecond.hashCode()) : byOrder;
            case 10:
                ((Placeholder) o2).getClass();
                Integer value = 2;
                ((Placeholder) o).getClass();
                return value.compareTo(2);
            case 11:
                throw FieldNames.unexpected(o2);
            default:
                return Comparisons.compare(((Keyed) o).key, ((Keyed) o2).key);
        }
    }
}
