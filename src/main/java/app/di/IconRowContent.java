package app.di;

final class IconRowContent extends Lambda implements Function2 {
   public static final IconRowContent INSTANCE = new IconRowContent();

   IconRowContent() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Icon drawn from a drawable and tinted with the theme's primary colour.
    */
   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         Painter painter = ContextHelper.painterResource(2131230937, composer);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         long tint = ((Color)((State)MaterialTheme.getColors(composer).primaryColor).getValue()).value;
         String description = ContextHelper.getResources(composer).getString(2131952637);
         Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
         // Here the description string is passed, so the icon is announced by accessibility
         // services, unlike the decorative images elsewhere.
         IconKt.Icon(painter, description, null, tint, composer, 8, 4);
      } else {
         composer.skipToGroupEnd();
      }
   }
}
