package unnamed

/** What every screen is handed: the app's repository. */
class ScreenHost(@JvmField val repository: SupportRepository)
