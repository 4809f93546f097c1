/*
 * Builds two font families from font resources and a Typography of six text styles, once, when the
 * class loads. Every style uses the first family and gets a size, a weight and a letter spacing.
 * The getters hand out these shared objects.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

public final class ButtonStyles {
	private static final FontFamily secondaryItems;
	private static final Typography typography;
	
	public static final FontFamily getSecondaryItems() {
		return secondaryItems;
	}
	
	public static final Typography getTypography() {
		return typography;
	}
	
	static {
		// First family, with a normal and a bold face. Every style below uses it, and no getter
		// exposes it.
		Font[] items = new Font[2];
		items[0] = ComposeJava.font(R.drawable.sign_in_button, FontWeight.Companion.getNormal());
		items[1] = ComposeJava.font(R.drawable.sign_in_button_dark, FontWeight.Companion.getBold());
		FontFamily primaryItems = FontFamilyKt.FontFamily(items);
		Font[] secondary = new Font[2];
		// Second family, with a normal and a medium face. It is exposed through getSecondaryItems
		// and used by nothing else in this class.
		secondary[0] = ComposeJava.font(2131296260, FontWeight.Companion.getNormal());
		secondary[1] = ComposeJava.font(2131296259, FontWeight.Companion.getMedium());
		secondaryItems = FontFamilyKt.FontFamily(secondary);
		
		// sizes and letter spacings are packed as sp text units
		FontWeight themeColor = FontWeight.Companion.getMedium();
		// The mask puts the float's raw bits in the low 32 bits, and the OR sets bit 32. For 20.0F
		// this gives a 20 sp size. The mask also stops the sign bits of a negative int from
		// spilling into the upper half.
		TextStyle h1 = ComposeJava.textStyle((Float.floatToIntBits(20.0F) & 0xffffffffL | 0x100000000L), themeColor, primaryItems, (Float.floatToIntBits(0.15F) & 0xffffffffL | 0x100000000L));
		FontWeight themeColor2 = FontWeight.Companion.getNormal();
		TextStyle button = ComposeJava.textStyle((Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L), themeColor2, primaryItems, (Float.floatToIntBits(0.15F) & 0xffffffffL | 0x100000000L));
		FontWeight background = FontWeight.Companion.getNormal();
		TextStyle textStyleHolder5 = ComposeJava.textStyle((Float.floatToIntBits(14.0F) & 0xffffffffL | 0x100000000L), background, primaryItems, (Float.floatToIntBits(0.1F) & 0xffffffffL | 0x100000000L));
		FontWeight background2 = FontWeight.Companion.getNormal();
		TextStyle textStyleHolder7 = ComposeJava.textStyle((Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L), background2, primaryItems, (Float.floatToIntBits(0.15F) & 0xffffffffL | 0x100000000L));
		FontWeight surface2 = FontWeight.Companion.getNormal();
		TextStyle textStyleHolder8 = ComposeJava.textStyle((Float.floatToIntBits(14.0F) & 0xffffffffL | 0x100000000L), surface2, primaryItems, (Float.floatToIntBits(0.25F) & 0xffffffffL | 0x100000000L));
		FontWeight primary9 = FontWeight.Companion.getNormal();
		// Same packing with the operands of the AND swapped, which gives the same value.
		TextStyle textStyleHolder9 = ComposeJava.textStyle((Float.floatToIntBits(12.0F) & 0xffffffffL | 0x100000000L), primary9, primaryItems, (0xffffffffL & Float.floatToIntBits(0.4F) | 0x100000000L));
		// ComposeJava.typography takes the six styles by position, so their order here matters.
		typography = ComposeJava.typography(h1, button, textStyleHolder5, textStyleHolder7, textStyleHolder8, textStyleHolder9);
	}
}
