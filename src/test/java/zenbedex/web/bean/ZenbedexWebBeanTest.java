/*
 * Exercises the web beans against the test database using a Mockito FacesContext and a real
 * session bean. Mostly, each bean's overload that takes the context and connection is called
 * directly. Messages are read back by capturing what a bean adds under a null client ID. The
 * keyword test also installs the mock as the current FacesContext, so that beans resolving the
 * session and workbench through EL find the test's instances.
 */
package zenbedex.web.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.lang.reflect.Method;

import java.util.Arrays;
import java.util.List;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import zenbedex.ZenbedexDbTestCase;
import zenbedex.dao.query.DaoKwdSel003Iterator;
import zenbedex.model.ZenbedexModelCtxt;
import zenbedex.navigation.ZenbedexNavigationItem;

public class ZenbedexWebBeanTest extends ZenbedexDbTestCase {

    /**
     * JUnit builds a new test object for each test method, so every test gets a fresh mock and
     * session.
     */
    private final FacesContext ctx = mock(FacesContext.class);

    private final ZenbedexWebSessionBean session = new ZenbedexWebSessionBean();

    /** The summary of the last message that the bean added. */
    private String lastMessage() {
        final ArgumentCaptor<FacesMessage> captor = ArgumentCaptor.forClass(FacesMessage.class);
        // verify fails if no message was added at all; getValue returns the latest capture, so the
        // check sees the most recent message.
        verify(ctx, atLeastOnce()).addMessage(isNull(), captor.capture());
        return captor.getValue().getSummary();
    }

    private String logon(String userCd, String passwd) throws Exception {
        final ZenbedexWebLogonBean bean = new ZenbedexWebLogonBean();
        bean.setUserCd(userCd);
        bean.setUserPasswd(passwd);
        // The overload skips the EL lookup and connection handling of the no-argument submitLogon.
        return bean.submitLogon(ctx, session, conn);
    }

    @Test
    public void firstLogonSetupAndLogonAsStoredUser() throws Exception {
        // With no users stored yet, admin/password still logs on, leads to setup.jsf and sets ID 1
        // and the admin flag in the session.
        assertEquals("setup.jsf", logon("admin", "password"));
        assertTrue(lastMessage().startsWith("[M0010005]"));
        assertEquals(1, session.getUserId());
        assertTrue(session.getUserFlgAdmin());

        final ZenbedexWebSetupBean setup = new ZenbedexWebSetupBean();
        setup.setupInitialUser(ctx, conn);
        assertTrue(lastMessage().startsWith("[M0020001]"));
        // The second setup finds one user, so it adds nothing and reports the count.
        setup.setupInitialUser(ctx, conn);
        assertEquals("[M0020003] Initial user is already exist. No data added. Current user count is [1].",
                lastMessage());

        assertEquals("admin", new ZenbedexWebLogoffBean().getLogoff(ctx, session));
        assertEquals(-1, session.getUserId());
        assertNull(session.getUserCd());
        assertFalse(session.getUserFlgAdmin());

        // Once the user row exists, the same logon goes to index.jsf with a different message
        // code.
        assertEquals("index.jsf", logon("admin", "password"));
        assertTrue(lastMessage().startsWith("[M0010001]"));
        assertEquals(1, session.getUserId());
        assertTrue(session.getUserFlgAdmin());
        assertFalse(session.getUserFlgEditorKwd());
    }

    @Test
    public void logonRefusesEmptyFieldsAnonymousAndWrongPassword() throws Exception {
        // A blank password is refused with a null outcome, which in JSF redisplays the current
        // page.
        assertNull(logon("admin", " "));
        assertTrue(lastMessage().startsWith("[M0010002]"));
        // Anonymous is refused with its own code even when given the default password.
        assertNull(logon("Anonymous", "password"));
        assertTrue(lastMessage().startsWith("[M0010011]"));
        assertNull(logon("admin", "wrong"));
        assertTrue(lastMessage().startsWith("[M0010002]"));
        assertEquals(-1, session.getUserId());

        // After setup, a wrong password still fails and the session stays logged off.
        new ZenbedexWebSetupBean().setupInitialUser(ctx, conn);
        assertNull(logon("admin", "wrong"));
        assertTrue(lastMessage().startsWith("[M0010002]"));
        assertEquals(-1, session.getUserId());
    }

    @Test
    public void sampleKeywordsAreSearchedIndexedAndBrowsed() throws Exception {
        new ZenbedexWebSetupBean().setupKwd(ctx, conn);
        assertEquals("[M0020002] Initial data is added.", lastMessage());

        final ZenbedexWebIndexBean index = new ZenbedexWebIndexBean();
        index.setInput("java");
        assertEquals(Arrays.asList("Java"), index.getMatchList(conn));
        index.setInput("comp");
        // Partial matching reads the input as a prefix with spaces as ordered wildcards. Here comp
        // matches names starting with comp; below, a leading space lets sql appear anywhere, and
        // sql post fails because the parts must come in that order.
        assertEquals(Arrays.asList("Company", "Computer"), index.getPartialMatchList(conn));
        index.setInput("post sql");
        assertEquals(Arrays.asList("PostgreSQL"), index.getPartialMatchList(conn));
        index.setInput("sql post");
        assertEquals(Arrays.asList(), index.getPartialMatchList(conn));
        index.setInput("sql");
        assertEquals(Arrays.asList(), index.getPartialMatchList(conn));
        index.setInput(" sql");
        assertEquals(Arrays.asList("MySQL", "PostgreSQL", "bsqlformatter"), index.getPartialMatchList(conn));
        // Blank input matches nothing in either search.
        index.setInput("   ");
        assertEquals(Arrays.asList(), index.getMatchList(conn));
        assertEquals(Arrays.asList(), index.getPartialMatchList(conn));

        final DaoKwdSel003Iterator ite = new DaoKwdSel003Iterator(conn);
        final List<String> indexList = new ZenbedexWebKeywordIndexBean().getIndexList(conn, ite);
        // The bean reads through the iterator it is handed, so the test closes it.
        ite.close();
        assertEquals(56, indexList.size());
        // The index order ignores case, so API follows Amazon.
        assertEquals(Arrays.asList("Amazon", "API", "Area", "Asia"), indexList.subList(0, 4));

        final ZenbedexWebSearchByDirectoryBean directory = new ZenbedexWebSearchByDirectoryBean();
        // Setting a path also makes its last element the workbench's latest keyword.
        directory.setPath(session, "Computer\tSoftware");
        assertEquals("Software", session.getWorkbenchContent().getLatestKeyword());
        assertEquals(Arrays.asList("API", "Database", "Framework", "Program", "Translation", "Web"),
                directory.getItemList(conn).stream().map(item -> item.getName()).toList());
        // Element 1 of the hierarchy carries the whole selected path.
        assertEquals("Computer\tSoftware", directory.getItemHierarchy().get(1).getFullCtxtLine());

        // LIKE wildcards, the backslash and the quote in the input stand for themselves.
        new ZenbedexModelCtxt().addCtxtLine(conn, "_Avatar\tJava_Bean\t500\t50% off\ta\\b\tit's");
        // If _ were a wildcard, _ava would also match Java_Bean.
        index.setInput("_ava");
        assertEquals(Arrays.asList("_Avatar"), index.getPartialMatchList(conn));
        // If % were a wildcard, 50% would also match 500.
        index.setInput("50%");
        assertEquals(Arrays.asList("50% off"), index.getPartialMatchList(conn));
        index.setInput("a\\b");
        assertEquals(Arrays.asList("a\\b"), index.getPartialMatchList(conn));
        // The quote needs no escaping because the pattern is bound as a parameter.
        index.setInput("it's");
        assertEquals(Arrays.asList("it's"), index.getPartialMatchList(conn));
    }

    @Test
    public void keywordPageMakesItsKeywordTheLatestOneOfTheWorkbench() throws Exception {
        // The concrete beans find the session and workbench beans through the current FacesContext's EL.
        final Application application = mock(Application.class);
        final ELResolver resolver = mock(ELResolver.class);
        final ELContext elContext = mock(ELContext.class);
        when(ctx.getApplication()).thenReturn(application);
        when(application.getELResolver()).thenReturn(resolver);
        when(ctx.getELContext()).thenReturn(elContext);
        when(resolver.getValue(elContext, null, "zenbedexWebSessionBean")).thenReturn(session);
        final ZenbedexWebWorkbenchBean workbench = new ZenbedexWebWorkbenchBean();
        when(resolver.getValue(elContext, null, "zenbedexWebWorkbenchBean")).thenReturn(workbench);
        final Method setCurrentInstance = FacesContext.class.getDeclaredMethod("setCurrentInstance",
                FacesContext.class);
        // FacesContext.setCurrentInstance is protected static, so reflection makes it callable;
        // the finally block clears it again so that later code does not see the mock.
        setCurrentInstance.setAccessible(true);
        setCurrentInstance.invoke(null, ctx);
        try {
            final ZenbedexWebKeywordBean keyword = new ZenbedexWebKeywordBean();
            keyword.setKeyword("Java");
            assertEquals("Java", keyword.getKeyword());
            // Setting a keyword on the page also records it on the workbench.
            assertEquals("Java", workbench.getLatestKeyword());

            final ZenbedexWebKeywordBean noKeyword = new ZenbedexWebKeywordBean();
            noKeyword.setKeyword(" ");
            // A blank keyword is ignored, and the page shows the workbench's latest keyword
            // instead.
            assertEquals("Java", noKeyword.getKeyword());
            workbench.setLatestKeyword("Tokyo");
            // The workbench keeps its latest keyword in the session's workbench content, so the
            // two beans share this state.
            assertEquals("Tokyo", session.getWorkbenchContent().getLatestKeyword());
        } finally {
            setCurrentInstance.invoke(null, (Object) null);
        }
    }

    @Test
    public void hiddenNavigationItemFails() throws Exception {
        final List<ZenbedexNavigationItem> top = new ZenbedexWebCommonBean().getTopNavigation(ctx, session,
                "Logon");
        // With the fresh session on the Logon page, item 6 is selected and item 3 is hidden.
        assertTrue(top.get(6).getSelection());
        assertFalse(top.get(3).getVisible());
        try {
            // Admin names an item that is hidden for this session, so building the navigation
            // throws instead of returning a list.
            new ZenbedexWebCommonBean().getTopNavigation(ctx, session, "Admin");
            fail();
        } catch (IllegalArgumentException ex) {
            assertTrue(ex.getMessage().startsWith("[M9010001]"));
        }
    }
}
