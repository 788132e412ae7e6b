/*
 * Keeps cookies per host in memory and mirrors each host's list into a private SharedPreferences
 * file, so cookies survive restarts; G7HttpClient installs it behind the default CookieManager.
 * Every key is an "http" URI built from the host alone, so http and https requests to one host
 * share one list. The constructor loads the saved lists once, add and remove rewrite the changed
 * host's JSON array of cookie strings straight away, and removeAll erases both copies.
 */
package me.garsavio.G7Annotation.Network.Http.HttpRequest;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class G7CookieStore implements CookieStore
{
	protected static final String COOKIE_FIELD = "g7_cookie_store";

	/**
	 * Host URI to its cookies; filled from the preferences and kept in step with them by add,
	 * remove and removeAll.
	 */
	private Map<URI, List<HttpCookie>> mMapCookies = new HashMap<URI, List<HttpCookie>>();
	private final SharedPreferences mSpePreferences;
	
	public G7CookieStore(Context context)
	{
		mSpePreferences = context.getSharedPreferences(COOKIE_FIELD, Context.MODE_PRIVATE);
		
		Map<String, String> map = (Map<String, String>) mSpePreferences.getAll();
		if (map != null)
		{
			// Each stored entry maps a host URI string to a JSON array of cookie strings; an entry
			// whose key or JSON cannot be parsed is skipped and the others still load.
			for (String s : map.keySet())
			{
				String uri = map.get(s);
				List<HttpCookie> cookies = new ArrayList<HttpCookie>();
				try
				{
					URI uriKey = new URI(s);
					JSONArray jsonArray = new JSONArray(uri);
					for (int i=0; i<jsonArray.length(); i++)
					{
						cookies.addAll(HttpCookie.parse(jsonArray.getString(i)));	
					}
					mMapCookies.put(uriKey, cookies);
				}
				catch (JSONException e)
				{
				}
				catch (URISyntaxException e)
				{
				}
			}
		}
	
	}

	@Override
	public void add(URI uri, HttpCookie cookie)
	{
		URI key = null;
		try
		{
			key = new URI("http", uri.getHost(), "", null);
		}
		catch (URISyntaxException e)
		{
			e.printStackTrace();
			return;
		}
		// Rebuilds the host's list: get has already dropped expired cookies, this loop drops any
		// with the new cookie's name, and the new one goes last. Example: stored a=1 and b=2,
		// adding a=3 gives b=2, a=3.
		List<HttpCookie> cookieList = new ArrayList<HttpCookie>();
		List<HttpCookie> cookies = get(key);
		for (HttpCookie c : cookies)
		{
			if (!c.hasExpired() && !cookie.getName().equals(c.getName()))
			{
				cookieList.add(c);
			}
		}
		cookieList.add(cookie);
		mMapCookies.put(key, cookieList);
		
		JSONArray jsonArray = new JSONArray();
		for (HttpCookie c : cookieList)
		{
			jsonArray.put(c.toString());
		}
		// commit writes synchronously, so the preferences match memory before add returns.
		mSpePreferences.edit().putString(key.toString(), jsonArray.toString()).commit();
	}

	@Override
	public List<HttpCookie> get(URI uri)
	{
		try
		{
			URI key = new URI("http", uri.getHost(), "", null);
			if (mMapCookies.containsKey(key))
			{
				// Returns a new list of the stored cookies that have not expired.
				List<HttpCookie> cookies = new ArrayList<HttpCookie>();
				for (HttpCookie c : mMapCookies.get(key))
				{
					if (!c.hasExpired())
					{
						cookies.add(c);
					}
				}
				return cookies;
			}
		} catch (URISyntaxException e) 
		{
			e.printStackTrace();
		}

		return new ArrayList<HttpCookie>();
	}

	@Override
	public List<HttpCookie> getCookies()
	{
		// Unlike get, this returns every stored cookie of every host, expired ones included.
		Collection<List<HttpCookie>> collection = mMapCookies.values();
		List<HttpCookie> cookies = new ArrayList<HttpCookie>();
		for (List<HttpCookie> cc : collection)
		{
			cookies.addAll(cc);
		}
		return cookies;
	}

	@Override
	public List<URI> getURIs()
	{
		Set<URI> uris = mMapCookies.keySet();
		return new ArrayList<URI>(uris);
	}

	@Override
	public boolean remove(URI url, HttpCookie cookie)
	{
		URI key = null;
		boolean b = false;
		try
		{
			key = new URI("http", url.getHost(), "", null);
		}
		catch (URISyntaxException e)
		{
			e.printStackTrace();
			return false;
		}
		
		List<HttpCookie> cookies = mMapCookies.get(key); 
		// False when the host has no list or the list holds no equal cookie; the preferences are
		// rewritten only after a removal.
		b = cookies != null && cookies.remove(cookie);
		if (b)
		{
			JSONArray jsonArray = new JSONArray();
			for (HttpCookie c : cookies)
			{
				jsonArray.put(c.toString());
			}
			mSpePreferences.edit().putString(key.toString(), jsonArray.toString()).commit();
		}
		
		return b;
	}

	@Override
	public boolean removeAll()
	{
		// Removes only the keys known in memory, in one commit, then clears the map; always
		// returns true.
		SharedPreferences.Editor editor = mSpePreferences.edit();
		Set<URI> uris = mMapCookies.keySet();
		for (URI uri : uris)
		{
			editor.remove(uri.toString());
		}
		editor.commit();
		mMapCookies.clear();
		return true;
	}
}
