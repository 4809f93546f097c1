package app.di;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.material.TextKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class AddIconButtonContent extends Lambda implements Function3 {
   public static final AddIconButtonContent INSTANCE = new AddIconButtonContent();

   AddIconButtonContent() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Button content made of an add icon, the standard icon spacing, then a text label.
    */
   public final void invoke(RowScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$Button");
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         Intrinsics.checkNotNullParameter(Icons.Outlined.INSTANCE, "<this>");
         ImageVector addIcon = ContextHelper.addIcon;
         // The vector is built once and cached in ContextHelper.addIcon; later calls reuse it.
         if (addIcon != null) {
            Intrinsics.checkNotNull(addIcon);
         } else {
            float width = DpKt.getDp(24.0F);
            float height = DpKt.getDp(24.0F);
            ImageVector.Builder builder = new ImageVector.Builder("Outlined.Add", width, height);
            int fillType = VectorKt.getDefaultFillType();
            Brush fill = (Brush)(new SolidColor(ComposeJava.colorBlack(), (byte)0));
            int strokeCap = StrokeCap.getButt();
            int strokeJoin = StrokeJoin.getBevel();
            // plus sign
            PathBuilder path = new PathBuilder();
            PathNode node = (PathNode)(new PathNode.MoveTo(19.0F, 13.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.RelativeHorizontalTo(-6.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.RelativeVerticalTo(6.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.RelativeHorizontalTo(-2.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.RelativeVerticalTo(-6.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.HorizontalTo(5.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.RelativeVerticalTo(-2.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.RelativeHorizontalTo(6.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.VerticalTo(5.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.RelativeHorizontalTo(2.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.RelativeVerticalTo(6.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.RelativeHorizontalTo(6.0F));
            path.nodes.add(node);
            node = (PathNode)(new PathNode.RelativeVerticalTo(2.0F));
            path.nodes.add(node);
            node = (PathNode)PathNode.Close.INSTANCE;
            path.nodes.add(node);
            // An empty path name and full alpha for fill and stroke; the 0 stroke width means only
            // the fill is drawn.
            addIcon = builder.addPath(path.nodes, fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 1.0F, 0.0F).build();
            ContextHelper.addIcon = addIcon;
            Intrinsics.checkNotNull(addIcon);
         }

         // The null content description leaves the text label as the accessible name.
         ComposeJava.icon(addIcon, null, null, 0L, composer, 48, 12);
         Modifier modifier = (Modifier)Modifier.Companion;
         ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
         SpacerKt.Spacer(ComposeJava.size(modifier, ComposeJava.buttonIconSpacing()), composer, 0);
         String label = Resources_androidKt.resources(composer, 0).getString(2131952437);
         Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
         ComposeJava.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
