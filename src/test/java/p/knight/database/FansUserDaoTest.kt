/*
 * Tests of FansUserDao against an AppDatabase that Room builds in memory. JUnit makes a new
 * instance for each test, so every test gets an empty database, which close shuts afterwards. fan
 * fills a FansUser with a default uid, and ids sorts the custNum values so the DAO's row order is
 * never asserted.
 */
package p.knight.database

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 18: AppDatabase built by Room and every FansUserDao call. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FansUserDaoTest {

    /**
     * An in-memory database keeps nothing between tests; main-thread queries are allowed because
     * the DAO is called on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.userDao()

    @After
    fun close() = db.close()

    private fun fan(id: String, uid: String = "0755400020", name: String = "fan $id", up: Int = 0, type: Int = 0) =
        FansUser().apply { custNum = id; dyNum = uid; custNickName = name; upState = up; userType = type }

    private fun ids(users: List<FansUser>) = users.map { it.custNum }.sorted()

    @Test
    fun storesQueriesUpdatesAndDeletesFans() {
        dao.insertUsers(listOf(fan("a"), fan("b", up = 1), fan("c", type = 1), fan("d", uid = "0755400021")))
        dao.insertUser(fan("e"))
        // "d" is stored under another uid, so this uid's list leaves it out.
        assertEquals(listOf("a", "b", "c", "e"), ids(dao.getAll("0755400020")))
        // Still to upload: up_state 0 and user_type 0, for this uid only.
        assertEquals(listOf("a", "e"), ids(dao.getUpLoadAll("0755400020")))

        val a = dao.loadAllByIds("0755400020", "a").single()
        assertEquals("fan a", a.custNickName)
        // fan never sets followTime, yet the row read back has it above zero.
        assertTrue(a.followTime > 0)
        a.upState = 1
        a.lastMessage = "hello"
        dao.updateUsers(listOf(a))
        // Setting upState to 1 and updating takes "a" off the upload list, leaving only "e".
        assertEquals(listOf("e"), ids(dao.getUpLoadAll("0755400020")))
        assertEquals("hello", dao.findByName("0755400020", "fan a").single().lastMessage)

        dao.delete(a)
        assertEquals(listOf("b", "c", "e"), ids(dao.getAll("0755400020")))
    }

    @Test
    fun replaceKeysOnFansIdAndQueriesBindOneValue() {
        dao.insertUser(fan("a", up = 1, name = "old"))
        // REPLACE rewrites the whole row with the same fans_uid, even under another uid.
        dao.insertUser(fan("a", uid = "0755400021", name = "new"))
        // The replaced row now belongs to the second uid, so the first uid has no rows left.
        assertEquals(0, dao.getAll("0755400020").size)
        // The new row has the default upState and userType of 0, so it counts as still to upload.
        assertEquals(listOf("a"), ids(dao.getUpLoadAll("0755400021")))

        dao.insertUser(fan("b", uid = "0755400021"))
        // The list is one bound value, so "a,b" matches no row; the name must match whole.
        assertEquals(0, dao.loadAllByIds("0755400021", "a,b").size)
        assertEquals(0, dao.findByName("0755400021", "new,fan b").size)
        assertEquals(listOf("a"), ids(dao.findByName("0755400021", "new")))

        // Updating or deleting a fan with no stored row changes nothing.
        dao.updateUsers(listOf(fan("z", uid = "0755400021")))
        dao.delete(fan("y", uid = "0755400021"))
        assertEquals(listOf("a", "b"), ids(dao.getAll("0755400021")))
    }
}
