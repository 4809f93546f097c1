package app.di;

/** A collaborator UpgradeUseCase is handed from Koin (ModuleFactory24); the code calls no member of it. */
public interface ExportFormatter {
}
