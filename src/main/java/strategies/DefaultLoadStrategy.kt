/*
 * A shared LoadStrategy with no cap beyond each placement's parallel count.
 */
package strategies

import loadstrategy.LoadStrategy

object DefaultLoadStrategy : LoadStrategy()
