/*
 * Runnable that destroys the Engine held by an EngineHolder and nulls the field, so a repeat run
 * destroys nothing. Actions 0 and 1 do only that; any other action first logs and removes the
 * "/result" handler.
 */
package unnamed;

public final class ClickDispatcher implements Runnable
{
	public final int action;
	public final EngineHolder engine;

	public ClickDispatcher(final EngineHolder engine, final int action) {
		this.action = action;
		this.engine = engine;
	}

	@Override
	public final void run() {
		switch (action) {
			default: {
				AppLog.log("maybeDestroy > Destroying engine.");

				engine.removeHandler("/result", ResultCode.RESULT);
				final Engine current = engine.engine;
				if (current != null) {
					current.destroy();
					engine.engine = null;
				}
				break;
			}
			case 0:
			case 1:
				final Engine current = engine.engine;
				if (current != null) {
					current.destroy();
					engine.engine = null;
				}
				else {
					return;
				}
				break;
		}
	}
}
