/*
 * Dispatches a two-argument call on kind to one of thirty branches, most of which turn a text or
 * style value into plain parts for saving. In the saving branches the first argument is a
 * SaveContext and the second is the value. Nested values go through Serializers.serialize with a
 * matching serializer and the same context. Several values are unpacked from longs holding two
 * 32-bit halves. Kinds above 28 all take the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Two-argument function; the kind selects which conversion it performs.
public final class SwitchFunction implements BinaryFunction {
    /**
     * Fixed at construction; any value outside 0 to 28 reads obj2 as an IntHolder2.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0 and 1 call the Converter's toWire and fromWire with obj2 as an Integer.
                return ((Converter) obj).toWire((Integer) obj2);
            case 1:
                return ((Converter) obj).fromWire((Integer) obj2);
            case 2:
                // Adds one to an Integer first argument and ignores the second.
                return ((Integer) obj) + 1;
            case 3:
                // Returns the second argument unchanged.
                return obj2;
            case 4:
                AnnotatedText annotatedText = (AnnotatedText) obj2;
                SaveContext savegameData = (SaveContext) obj;
                // Saves the text followed by its serialized annotations.
                return CollectionUtilsKt.arrayToList(new Object[]{annotatedText.text, Serializers.serialize(annotatedText.annotations, Serializers.valueSerializer, savegameData)});
            case 5:
                return ((DecorationHolder) obj2).value;
            case 6:
                FloatPair floatPair = (FloatPair) obj2;
                // Saves the two floats as a list.
                return CollectionUtilsKt.arrayToList(new Float[]{floatPair.first, floatPair.second});
            case 7:
                TextUnitRange textUnitRange = (TextUnitRange) obj2;
                // Start and end are each wrapped in PackedUnit and saved with the long serializer.
                return CollectionUtilsKt.arrayToList(new Object[]{Serializers.serialize(new PackedUnit(textUnitRange.start), Serializers.longSerializer, (SaveContext) obj), Serializers.serialize(new PackedUnit(textUnitRange.end), Serializers.longSerializer, (SaveContext) obj)});
            case 8:
                return ((WeightValue) obj2).value;
            case 9:
                LinkAnnotation linkAnnotation = (LinkAnnotation) obj2;
                SaveContext savegameData3 = (SaveContext) obj;
                return CollectionUtilsKt.arrayToList(new Object[]{linkAnnotation.target, Serializers.serialize(linkAnnotation.styles, Serializers.stylesSerializer, savegameData3)});
            case 10:
                return ((ShiftHolder) obj2).value;
            case 11:
                List list = (List) obj2;
                SaveContext savegameData4 = (SaveContext) obj;
                // Sized to the list length; each range is saved in list order.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.add(Serializers.serialize((AnnotatedRange) list.get(i2), Serializers.rangeSerializer, savegameData4));
                }
                return arrayList;
            case 12:
                PackedRange packedRange = (PackedRange) obj2;
                // Saves the high half, then the low half: packed 0x0000000300000007 gives [3, 7].
                return CollectionUtilsKt.arrayToList(new Integer[]{(int) (packedRange.packed >> 32), (int) (packedRange.packed & 0xffffffffL)});
            case 13:
                TimedPosition timedPosition = (TimedPosition) obj2;
                SaveContext savegameData6 = (SaveContext) obj;
                return CollectionUtilsKt.arrayToList(new Object[]{Serializers.serialize(new PackedPosition(timedPosition.position), Serializers.positionSerializer, savegameData6), Serializers.serialize(new Timestamp(timedPosition.timestamp), Serializers.timestampSerializer, savegameData6), timedPosition.tag});
            case 14:
                return ((TextAlignValue) obj2).value;
            case 15:
                return ((TextDirectionValue) obj2).value;
            case 16:
                return ((LineBreakValue) obj2).value;
            case 17:
                return ((FontStyleValue) obj2).value;
            case 18:
                return ((BrushHolder) obj2).brush;
            case 19:
                PackedUnit packedUnit = (PackedUnit) obj2;
                SaveContext savegameData10 = (SaveContext) obj;
                // The unspecified unit saves as Boolean.FALSE instead of a list.
                if (packedUnit != null && PackedUnit.sameUnit(packedUnit.packed, PackedUnit.unspecified)) {
                    return Boolean.FALSE;
                }
                // Otherwise saves the scalar and the unit bits, the bits wrapped in UnitHolder and
                // saved separately.
                return CollectionUtilsKt.arrayToList(new Object[]{PackedUnit.unitScalar(packedUnit.packed), Serializers.serialize(new UnitHolder(PackedUnit.unitBits(packedUnit.packed)), Serializers.unitHolderSerializer, savegameData10)});
            case 20:
                ClickableAnnotation clickableAnnotation = (ClickableAnnotation) obj2;
                SaveContext savegameData9 = (SaveContext) obj;
                return CollectionUtilsKt.arrayToList(new Object[]{clickableAnnotation.tag, Serializers.serialize(clickableAnnotation.styles, Serializers.stylesSerializer, savegameData9)});
            case 21:
                long unitBits = ((UnitHolder) obj2).bits;
                // Two unit kinds map to 0 and 1; any other kind saves as Boolean.FALSE.
                return UnitHolder.sameKind(unitBits, 8589934592L) ? Integer.valueOf(0)
                        : UnitHolder.sameKind(unitBits, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            case 22:
                Timestamp timestamp = (Timestamp) obj2;
                // One sentinel value saves as Boolean.FALSE; otherwise both 32-bit halves are read
                // as float bits.
                return (timestamp != null && Timestamp.sameValue(timestamp.packed, 9205357640488583168L)) ? Boolean.FALSE
                        : CollectionUtilsKt.arrayToList(new Float[]{Float.intBitsToFloat((int) (timestamp.packed >> 32)), Float.intBitsToFloat((int) (timestamp.packed & 0xffffffffL))});
            case 23:
                SaveContext savegameData12 = (SaveContext) obj;
                AnnotatedRange annotatedRange = (AnnotatedRange) obj2;
                Object item = annotatedRange.item;
                AnnotationKind annotationKind;
                // The first matching type picks the kind, so this order decides for an item that
                // matches more than one. An item of no listed type throws
                // UnsupportedOperationException.
                if (item instanceof ParagraphStyle) {
                    annotationKind = AnnotationKind.Paragraph;
                } else if (item instanceof SpanAnnotation) {
                    annotationKind = AnnotationKind.Span;
                } else if (item instanceof VerbatimAnnotation) {
                    annotationKind = AnnotationKind.VerbatimTts;
                } else if (item instanceof UrlAnnotation) {
                    annotationKind = AnnotationKind.Url;
                } else if (item instanceof LinkAnnotation) {
                    annotationKind = AnnotationKind.Link;
                } else if (item instanceof ClickableAnnotation) {
                    annotationKind = AnnotationKind.Clickable;
                } else {
                    if (!(item instanceof StringAnnotation)) {
                        throw new UnsupportedOperationException();
                    }
                    annotationKind = AnnotationKind.String;
                }
                Object savedItem;
                // Each ordinal branch casts item to one type, so the ordinals must line up with
                // the kinds chosen above.
                switch (annotationKind.ordinal()) {
                    case 0:
                        savedItem = Serializers.serialize((ParagraphStyle) item, Serializers.paragraphSerializer, savegameData12);
                        break;
                    case 1:
                        savedItem = Serializers.serialize((SpanAnnotation) item, Serializers.spanSerializer, savegameData12);
                        break;
                    case 2:
                        savedItem = Serializers.serialize((VerbatimAnnotation) item, Serializers.verbatimSerializer, savegameData12);
                        break;
                    case 3:
                        savedItem = Serializers.serialize((UrlAnnotation) item, Serializers.urlSerializer, savegameData12);
                        break;
                    case 4:
                        savedItem = Serializers.serialize((LinkAnnotation) item, Serializers.linkSerializer, savegameData12);
                        break;
                    case 5:
                        savedItem = Serializers.serialize((ClickableAnnotation) item, Serializers.clickableSerializer, savegameData12);
                        break;
                    case 6:
                        // String annotations save their raw value without a serializer.
                        savedItem = ((StringAnnotation) item).value;
                        break;
                    default:
                        Logger.fail();
                        return null;
                }
                // Saved as kind, item, start, end and tag, in that order.
                return CollectionUtilsKt.arrayToList(new Object[]{annotationKind, savedItem, annotatedRange.start, annotatedRange.end, annotatedRange.tag});
            case 24:
                List list2 = ((LocaleListValue) obj2).locales;
                SaveContext savegameData13 = (SaveContext) obj;
                // Each locale is saved in list order with the locale serializer.
                ArrayList arrayList2 = new ArrayList(list2.size());
                int size2 = list2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    arrayList2.add(Serializers.serialize((LocaleValue) list2.get(i3), Serializers.localeSerializer, savegameData13));
                }
                return arrayList2;
            case 25:
                // A single locale saves as its BCP 47 language tag.
                return ((LocaleValue) obj2).locale.toLanguageTag();
            case 26:
                TextGeometry textGeometry = (TextGeometry) obj2;
                // Font scale, style index and weight index each go through their own holder and
                // serializer.
                return CollectionUtilsKt.arrayToList(new Object[]{Serializers.serialize(new FloatHolder(textGeometry.fontScale), Serializers.fontScaleSerializer, (SaveContext) obj), Serializers.serialize(new IntHolder(textGeometry.fontStyleIndex), Serializers.fontStyleSerializer, (SaveContext) obj), Serializers.serialize(new IntHolder2(textGeometry.fontWeightIndex), Serializers.fontWeightSerializer, (SaveContext) obj)});
            case 27:
                // Kinds 27, 28 and the default unwrap a holder's value and box it.
                return Float.valueOf(((FloatHolder) obj2).value);
            case 28:
                return Integer.valueOf(((IntHolder) obj2).value);
            default:
                return Integer.valueOf(((IntHolder2) obj2).value);
        }
    }
}
